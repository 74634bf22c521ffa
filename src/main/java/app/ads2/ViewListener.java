package app.ads2;

/**
 * Told of an ad's view events; AdRequestListener hands each registered listener the AdEvent
 * (whether the event marks the ad as finished).
 */
public interface ViewListener {
    void onAdEvent(AdEvent event);
}
