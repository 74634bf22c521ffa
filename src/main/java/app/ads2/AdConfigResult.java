package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class AdConfigResult {
    public Object getDetails() { return null; }
    public String getStatusText() { return null; }
    public Object getTypeCode() { return null; }
    public Object getVersion() { return null; }
    public static void setTimestamp(AdConfigResult a0, long a1) { }
}
