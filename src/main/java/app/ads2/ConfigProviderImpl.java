package app.ads2;

/** Config provider impl, as AdLoader5 uses it. */
public class ConfigProviderImpl {
    public Object config;
}
