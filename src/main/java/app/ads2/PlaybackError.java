package app.ads2;

/**
 * A failure during playback: type 0 is a source error, 1 a renderer error (rendererIndex says
 * which), 2 an unexpected error.
 */
public final class PlaybackError extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;
    public final int rendererIndex;

    public PlaybackError(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
    }
}
