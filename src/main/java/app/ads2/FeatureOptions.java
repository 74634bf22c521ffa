package app.ads2;

/** The options message a FeatureConfig2 holds; like ConfigItem, it declares no fields. */
public final class FeatureOptions extends ConfigItem {
    static {
        GeneratedMessage.registerDefaultInstance(FeatureOptions.class, new FeatureOptions());
    }
}
