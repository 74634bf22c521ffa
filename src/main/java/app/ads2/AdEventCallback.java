package app.ads2;

/**
 * Told when the user clicks an ad: overlays call it when they open, web views when a link is
 * followed, mediation bridges when the adapter reports a click.
 */
public interface AdEventCallback {
    void onAdClicked();
}
