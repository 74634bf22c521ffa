package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SessionBundle {
    public EventConfig eventConfig;
    public CacheConfig cacheConfig;
    public BundleNotifier bundleNotifier;
    public ScanListenerBroadcaster scanListenerBroadcaster;
    public NetworkHolder networkHolder;
    public RemoteSettings remoteSettings;
    public ParsedConfig parsedConfig;

    public SessionBundle(EventConfig eventConfig, CacheConfig cacheConfig, BundleNotifier bundleNotifier, ScanListenerBroadcaster scanListenerBroadcaster, NetworkHolder networkHolder, RemoteSettings remoteSettings, ParsedConfig parsedConfig) {
        this.eventConfig = eventConfig;
        this.cacheConfig = cacheConfig;
        this.bundleNotifier = bundleNotifier;
        this.scanListenerBroadcaster = scanListenerBroadcaster;
        this.networkHolder = networkHolder;
        this.remoteSettings = remoteSettings;
        this.parsedConfig = parsedConfig;
    }
}
