package ads.overlay;

/** Told when the ad's full-screen overlay has been closed. */
public interface AdClosedListener extends app.overlay.LoadParams {
    void onAdClosed();
}
