package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class RequestHolder {
    public SyncTask buildRecord() { return null; }
    public Object extra;
    public Object tertiary;
}
