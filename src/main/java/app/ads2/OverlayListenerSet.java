package app.ads2;

/**
 * The listeners a native ad's component gives the proxy of the ad's full-screen overlay (load, app
 * events, impressions, clicks, show, playback).
 */
public final class OverlayListenerSet {
    public final LoadListener loadListener;
    public final AppEventHandler appEventHandler;
    public final ImpressionListener impressionListener;
    public final ClickListener clickListener;
    public final ShowListener showListener;
    public final PlaybackListener playbackListener;

    public OverlayListenerSet(LoadListener loadListener, AppEventHandler appEventHandler,
            ImpressionListener impressionListener, ClickListener clickListener, ShowListener showListener,
            PlaybackListener playbackListener) {
        this.loadListener = loadListener;
        this.appEventHandler = appEventHandler;
        this.impressionListener = impressionListener;
        this.clickListener = clickListener;
        this.showListener = showListener;
        this.playbackListener = playbackListener;
    }
}
