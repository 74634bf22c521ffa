package app.ads2;

/**
 * A snapshot of a player's playback: the timeline, its state, whether it plays when ready and
 * why not, whether it is loading, the period it is in, the position asked for and the positions
 * reached, and the playback speed. Snapshots are immutable; a change makes a copy.
 */
public final class ActivityLauncher {
    public final Reply timeline;
    public final int playbackState;
    public final boolean playWhenReady;
    public final int suppressionReason;
    public final boolean loading;
    public final int periodIndex;
    public final long requestedPositionUs;
    public final long positionUs;
    public final long bufferedPositionUs;
    public final PlaybackParameters playbackParameters;
    /** The period played, which an update compares with the player's. */
    public PeriodKey periodId;
    /** The state of the manager a launch is tracked for. */
    public ManagerState state;

    public ActivityLauncher(Reply timeline, int playbackState, boolean playWhenReady, int suppressionReason,
                            boolean loading, int periodIndex, long requestedPositionUs, long positionUs,
                            long bufferedPositionUs, PlaybackParameters playbackParameters) {
        this.timeline = timeline;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
        this.loading = loading;
        this.periodIndex = periodIndex;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.playbackParameters = playbackParameters;
    }

    /** The same snapshot with a new play-when-ready flag and suppression reason. */
    public ActivityLauncher copyWithPlayWhenReady(boolean playWhenReady, int suppressionReason) {
        ActivityLauncher copy = new ActivityLauncher(timeline, playbackState, playWhenReady, suppressionReason, loading, periodIndex,
                requestedPositionUs, positionUs, bufferedPositionUs, playbackParameters);
        copy.periodId = periodId;
        return copy;
    }
}
