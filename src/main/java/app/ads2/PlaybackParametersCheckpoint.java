package app.ads2;

/**
 * Playback parameters that take effect once output reaches a position: mediaTimeUs is the media
 * time and positionUs the output position at which they apply.
 */
public final class PlaybackParametersCheckpoint {
    public final PlaybackParameters playbackParameters;
    public final long mediaTimeUs;
    public final long positionUs;

    public PlaybackParametersCheckpoint(PlaybackParameters playbackParameters, long mediaTimeUs, long positionUs) {
        this.playbackParameters = playbackParameters;
        this.mediaTimeUs = mediaTimeUs;
        this.positionUs = positionUs;
    }
}
