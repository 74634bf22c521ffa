package app.ads2;

/**
 * A snapshot of a player's playback: its state, whether it plays when ready and why not, whether
 * it is loading, the period it is in and its positions, and the playback speed. Snapshots are
 * immutable; a change makes a copy.
 */
public final class ActivityLauncher {
    public final int playbackState;
    public final boolean playWhenReady;
    public final int suppressionReason;
    public final boolean loading;
    public final int periodIndex;
    public final long positionUs;
    public final long bufferedPositionUs;
    public final PlaybackParameters playbackParameters;

    public ActivityLauncher(int playbackState, boolean playWhenReady, int suppressionReason, boolean loading,
                            int periodIndex, long positionUs, long bufferedPositionUs,
                            PlaybackParameters playbackParameters) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
        this.loading = loading;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.playbackParameters = playbackParameters;
    }

    /** The same snapshot with a new play-when-ready flag and suppression reason. */
    public ActivityLauncher copyWithPlayWhenReady(boolean playWhenReady, int suppressionReason) {
        return new ActivityLauncher(playbackState, playWhenReady, suppressionReason, loading, periodIndex,
                positionUs, bufferedPositionUs, playbackParameters);
    }
}
