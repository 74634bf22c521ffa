package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.requestTimeout from ScKitSettings. */
final class RequestTimeoutPolicy implements SettingPolicy<Long> {
    static final RequestTimeoutPolicy INSTANCE = new RequestTimeoutPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.flushMillis.get();
    }
}
