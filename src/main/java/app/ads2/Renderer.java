package app.ads2;

/** Plays one type of track (1 audio, 2 video). */
public interface Renderer {
    int getTrackType();
}
