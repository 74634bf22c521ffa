package ads.overlay;

/**
 * What the full-screen overlay tells the ad that opened it about its own lifecycle: shown, paused,
 * resumed, back pressed, closed (with the reason code) and destroyed.
 */
public interface AdOverlayEvents {
    void onIntroShown();

    void onPause();

    void onOverlayResumed();

    void onBackPressedEvent();

    void notifyClosed(int reason);

    void onDestroy();
}
