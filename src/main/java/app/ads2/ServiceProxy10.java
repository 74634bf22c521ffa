package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ServiceProxy10 {
    public Object fetchInfo(DeepLinkData a0) { return null; }
    public Object fetchState(DeepLinkData a0) { return null; }
    public Parcel obtainRequestParcel() { return null; }
}
