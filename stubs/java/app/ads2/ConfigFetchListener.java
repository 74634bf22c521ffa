package app.ads2;

import java.util.Map;

/** Stands in for a part of the ads SDK that the project does not hold. */
// The fetcher's two listeners: kind 0 on success, kind 1 on failure.
public class ConfigFetchListener implements AdListener<Object> {
    public final ConfigFetcher fetcher;
    public final int kind;

    public ConfigFetchListener(ConfigFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object source, Map<String, String> params) {
    }
}
