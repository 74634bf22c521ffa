package app.ads2;

/** The header message a SettingsMessage7 holds; like ConfigItem, it declares no fields. */
public final class HeaderInfo extends ConfigItem {
    static {
        GeneratedMessage.registerDefaultInstance(HeaderInfo.class, new HeaderInfo());
    }
}
