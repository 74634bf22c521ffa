package app.ads2;

/** Told just before a full-screen ad is shown and again once it has been shown. */
public interface AdVisibilityListener {
    void onBeforeShow();

    void onAfterShow();
}
