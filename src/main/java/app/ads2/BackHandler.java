package app.ads2;

/** Told when the ad page asks to go back out of what it opened (close or navigate away). */
public interface BackHandler {
    void onBack();
}
