package app.ads2;

/**
 * The listeners a native ad's component gives the ad's request queue (load, app events,
 * impressions, clicks, show), with the settings and parsed config of the ad's response.
 */
public final class NativeListenerSet {
    public final LoadListener loadListener;
    public final AppEventHandler appEventHandler;
    public final ImpressionListener impressionListener;
    public final ClickListener clickListener;
    public final ShowListener showListener;
    public final RemoteSettings settings;
    public final ParsedConfig parsedConfig;

    public NativeListenerSet(LoadListener loadListener, AppEventHandler appEventHandler,
            ImpressionListener impressionListener, ClickListener clickListener, ShowListener showListener,
            RemoteSettings settings, ParsedConfig parsedConfig) {
        this.loadListener = loadListener;
        this.appEventHandler = appEventHandler;
        this.impressionListener = impressionListener;
        this.clickListener = clickListener;
        this.showListener = showListener;
        this.settings = settings;
        this.parsedConfig = parsedConfig;
    }
}
