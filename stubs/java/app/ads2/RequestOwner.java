package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RequestOwner {
    public nativead.NativeEventSource.RequestListener listener;

    public static nativead.NativeEventSource resolveSource(RequestOwner owner, RemoteInterface2 remote) {
        return null;
    }
}
