package app.ads2;

/**
 * Builds the interstitial ad component of one HTML render (AdSignalLoader2 variant 0) from the
 * render's configuration, the dispatcher that forwards its events, and its priority.
 */
public interface Util2 {
    InterstitialLoader createAd(CmacSigner config, TaskDispatcher2 listener, admodel.PriorityInfo priority);
}
