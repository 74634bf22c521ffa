package app.ads2;

/** Told when the ad has been moved into its resized popup. */
public interface ErrorFilter {
    void onResize();
}
