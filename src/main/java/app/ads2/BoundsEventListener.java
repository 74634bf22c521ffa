package app.ads2;

/** Told of each event an ad's event source raises (its bounds and enabled state). */
public interface BoundsEventListener {
    void onEvent(Event event);
}
