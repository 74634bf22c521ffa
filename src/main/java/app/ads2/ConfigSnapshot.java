package app.ads2;

/** The config a request chain reads when it fills its result. */
public final class ConfigSnapshot {
    public Object config;
}
