package app.ads2;

/**
 * A playback snapshot sent from the playback thread, with how many operations it acknowledges
 * and, when set, the reason of a position discontinuity and of a play-when-ready change.
 */
public final class PlaybackUpdate {
    public final ActivityLauncher state;
    public final int acks;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;
    public final boolean hasChangeReason;
    public final int changeReason;

    public PlaybackUpdate(ActivityLauncher state, int acks, boolean hasDiscontinuity, int discontinuityReason,
                          boolean hasChangeReason, int changeReason) {
        this.state = state;
        this.acks = acks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
        this.hasChangeReason = hasChangeReason;
        this.changeReason = changeReason;
    }
}
