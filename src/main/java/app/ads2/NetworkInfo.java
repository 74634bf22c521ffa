package app.ads2;

/** The network message a MediaConfig holds; like ConfigItem, it declares no fields. */
public final class NetworkInfo extends ConfigItem {
    static {
        GeneratedMessage.registerDefaultInstance(NetworkInfo.class, new NetworkInfo());
    }
}
