package app.ads2;

/** Told after each pass of the viewability scan over the view tree. */
public interface TrackedView {
    void onFlush();
}
