package app.ads2;

/** A scan listener that is also asked to flush what it gathered after each pass. */
public interface FlushableView extends TrackedView {
    void flush();
}
