package app.ads2;

/** Told when an ad failed to load, with the error (DelegateWrapper reports load failures to it). */
public interface AdPauseListener {
    void onAdFailed(ParcelableAccount error);

    /** Told when the ad is paused; a listener that does not care leaves it. */
    default void onAdPaused() {
    }

}
