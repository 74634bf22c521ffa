package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class AdManagerImpl {
    public AdCallbackRemote getRemoteCallback() { return null; }
    public Object nativeAd;
    public Object remoteCallback;
    public static Object toRatio(Object a0) { return null; }
}
