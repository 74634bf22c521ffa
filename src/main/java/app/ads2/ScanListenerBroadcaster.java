package app.ads2;

/** Told when a scan stops or fails with a code. */
public interface ScanListenerBroadcaster extends ads.overlay.AdOverlayEvents {
    void onStop();

    void onError(int code);
}
