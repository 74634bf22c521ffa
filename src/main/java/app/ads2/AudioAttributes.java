package app.ads2;

/**
 * How the player's audio is to be treated by the platform: content type, flags and usage, as the
 * platform's audio attributes define them. DEFAULT is unknown content for media playback.
 */
public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes(0, 0, 1);

    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributes(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

}
