package app.ads2;

/** The location message a MediaConfig holds; like ConfigItem, it declares no fields. */
public final class LocationInfo extends ConfigItem {
    static {
        GeneratedMessage.registerDefaultInstance(LocationInfo.class, new LocationInfo());
    }
}
