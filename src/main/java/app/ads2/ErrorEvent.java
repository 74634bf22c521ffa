package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ErrorEvent {
    public static MessageBuilder newBuilder() { return null; }
    public static void setExceptionName(ErrorEvent a0, String a1) { }
    public static void setMessage(ErrorEvent a0, String a1) { }
    public static void setPackageName(ErrorEvent a0, String a1) { }
    public static void setStackTrace(ErrorEvent a0, String a1) { }
    public static void setTimestamp(ErrorEvent a0, long a1) { }
    public byte[] toByteArray() { return null; }
}
