package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ConfiguredLoadTask {
    public final Object host;
    public final Object loader;
    public final Object settings;
    public final Object options;
    public final LoaderConfig config;
    public final LoaderCallback callback;

    public ConfiguredLoadTask(Object host, Object loader, Object settings, Object options, LoaderConfig config, LoaderCallback callback) {
        this.host = host;
        this.loader = loader;
        this.settings = settings;
        this.options = options;
        this.config = config;
        this.callback = callback;
    }
}
