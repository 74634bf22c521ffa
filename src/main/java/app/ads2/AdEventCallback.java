package app.ads2;

/** Told when the user clicks the ad. */
public interface AdEventCallback extends EventTarget {
    void onEvent();
}
