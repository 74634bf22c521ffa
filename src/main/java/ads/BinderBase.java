package ads;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class BinderBase {
    public Object attachInterface(BinderBase a0, String a1) { return null; }
    public Object getInterfaceDescriptor() { return null; }
}
