package app.ads2;

/** Told when a media period is prepared and when it asks to continue loading. */
public interface MediaPeriodCallback {
    void onPrepared(MediaPeriodSource mediaPeriod);

    void onContinueLoadingRequested(ContinueLoadingRequest source);
}
