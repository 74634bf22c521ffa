package app.ads2;

/**
 * The listeners a native ad's component gives the ad's request queue (load, app events,
 * impressions, clicks, show), with the settings and parsed config of the ad's response.
 */
public final class NativeListenerSet {
    public LoadListener loadListener;
    public AppEventHandler appEventHandler;
    public ImpressionListener impressionListener;
    public ClickListener clickListener;
    public ShowListener showListener;
    public RemoteSettings settings;
    public ParsedConfig parsedConfig;
}
