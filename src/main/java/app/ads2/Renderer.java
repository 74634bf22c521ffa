package app.ads2;

/** Plays one type of track (1 audio, 2 video). */
public interface Renderer {
    int getTrackType();

    /** Takes a message of a type this renderer knows (1 surface, 2 volume); others are ignored. */
    default void handleMessage(int messageType, Object message) {
    }
}
