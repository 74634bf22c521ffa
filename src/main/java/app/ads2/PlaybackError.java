package app.ads2;

/** A failure during playback. */
public final class PlaybackError extends Exception {
}
