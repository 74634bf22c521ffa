package app.ads2;

/** Whether a native ad's optional reporting (view attach, click and open reports) may run. */
public interface ConsentPolicy {
    boolean isEnabled();

    /** Whether the native ad's media has loaded. */
    boolean isLoaded();

    /** Whether the native ad's media is still loading. */
    boolean isPending();

    /** Whether the native ad's overlay may be shown. */
    boolean isReady();

    /** Whether the native ad view adds its overlay content. */
    boolean isOverlayEnabled();

    /** The background image the native ad view shows, or null. */
    String getBackgroundImage();
}
