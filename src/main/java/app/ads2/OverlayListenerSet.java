package app.ads2;

/**
 * The listeners a native ad's component gives the proxy of the ad's full-screen overlay (load, app
 * events, impressions, clicks, show, playback).
 */
public final class OverlayListenerSet {
    public LoadListener loadListener;
    public AppEventHandler appEventHandler;
    public ImpressionListener impressionListener;
    public ClickListener clickListener;
    public ShowListener showListener;
    public PlaybackListener playbackListener;
}
