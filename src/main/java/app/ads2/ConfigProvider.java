package app.ads2;

/** Gives the parsed config a loader works from. */
public interface ConfigProvider {
    ParsedConfig getConfig();
}
