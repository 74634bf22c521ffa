package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class SignalMessage {
    public static SignalMessageBuilder newBuilder() { return null; }
    public static void setElapsedNanos(SignalMessage a0, long a1) { }
    public static void setId(SignalMessage a0, String a1) { }
    public static void setStartNanos(SignalMessage a0, long a1) { }
    public static void setTimestampNanos(SignalMessage a0, long a1) { }
    public byte[] toByteArray() { return null; }
    public static void setIdType(Object a0) { }
    public static void setLimitAdTracking(Object a0, boolean a1) { }
}
