package app.ads2;

/** What a video view reports of its state: whether it is muted, visible and played to the end. */
public final class VideoState {
    public final boolean muted;
    public final boolean visible;
    public final boolean completed;

    public VideoState(boolean muted, boolean visible, boolean completed) {
        this.muted = muted;
        this.visible = visible;
        this.completed = completed;
    }
}
