package app.ads2;

/** Ad response settings, as AdLoader2 uses it. */
public class AdResponseSettings {
    public Object usesCache;
}
