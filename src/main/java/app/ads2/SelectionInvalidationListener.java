package app.ads2;

/** Told by a track selector that its selections no longer hold and must be made again. */
public interface SelectionInvalidationListener {
    void onTrackSelectionsInvalidated();
}
