package app.ads2;

/** Scan listener broadcaster, as DependencyFactory and ServiceFactory2 use it. */
public class ScanListenerBroadcaster {
    public void onStop() {
    }

    public void onError(int a0) {
    }
}
