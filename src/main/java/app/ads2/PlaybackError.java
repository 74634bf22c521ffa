package app.ads2;

/**
 * A failure during playback: type 0 is a source error, 1 a renderer error (rendererIndex says
 * which), 2 an unexpected error.
 */
public final class PlaybackError extends Exception {
    public final int type;
    public final int rendererIndex;

    public PlaybackError(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }
}
