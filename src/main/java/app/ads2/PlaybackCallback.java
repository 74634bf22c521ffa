package app.ads2;

/** Receives playback events posted through a dispatcher's handler. */
public interface PlaybackCallback {
}
