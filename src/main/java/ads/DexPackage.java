package ads;

/** One queued candidate: its score (deviceId), sample id, value and package name. */
public final class DexPackage {
    public final Object lock = new Object();
    public int deviceId;
    public String sampleId;
    public String value;
    public String packageName;
}
