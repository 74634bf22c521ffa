package signinservice;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class SignInClientImpl {
    public Object flags;
    public Object getContext() { return null; }
    public Object getService() { return null; }
    public Object settings;
}
