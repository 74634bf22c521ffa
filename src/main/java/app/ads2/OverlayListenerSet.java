package app.ads2;

/** Overlay listener set, as SessionLoader uses it. */
public class OverlayListenerSet {
    public LoadListener loadListener;

    public AppEventHandler appEventHandler;

    public ImpressionListener impressionListener;

    public ClickListener clickListener;

    public ShowListener showListener;

    public PlaybackListener playbackListener;
}
