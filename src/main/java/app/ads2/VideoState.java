package app.ads2;

/** What a video view reports of its state: whether it is muted, visible and played to the end. */
public final class VideoState {
    public boolean muted;
    public boolean visible;
    public boolean completed;
}
