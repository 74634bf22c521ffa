package app.ads2;

/** A source of the playback position, which may also set the playback speed. */
public interface MediaClock {
    long getPositionUs();

    /** Applies the parameters as far as it can and returns those actually in effect. */
    PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
