package app.ads2;

/**
 * A playback snapshot sent from the playback thread, with how many operations it acknowledges
 * and, when set, the reason of a position discontinuity and of a play-when-ready change.
 */
public final class PlaybackUpdate {
    public ActivityLauncher state;
    public int acks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;
}
