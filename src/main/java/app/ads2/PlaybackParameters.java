package app.ads2;

/** The speed a player plays at; DEFAULT is normal speed. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);

    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
