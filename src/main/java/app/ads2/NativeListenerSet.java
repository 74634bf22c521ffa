package app.ads2;

/** Native listener set, as SessionLoader uses it. */
public class NativeListenerSet {
    public LoadListener loadListener;

    public AppEventHandler appEventHandler;

    public ImpressionListener impressionListener;

    public ClickListener clickListener;

    public ShowListener showListener;

    public RemoteSettings settings;

    public ParsedConfig parsedConfig;
}
