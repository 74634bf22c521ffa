package app.session;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ListenerSession {
    public void bind(ParcelableAccount a0) { }
    public void error(int a0, String a1) { }
    public void fail(int a0) { }
    public Object future;
    public Object responded;
}
