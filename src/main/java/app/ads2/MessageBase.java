package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class MessageBase {
    public static MessageBase defaultInstanceOf(Class<?> a0) { return null; }
    public Object invokeMethod(int a0, Object a1, Object a2) { return null; }
}
