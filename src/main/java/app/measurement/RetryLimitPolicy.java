package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.retryLimit from ScKitSettings. */
final class RetryLimitPolicy implements SettingPolicy<Integer> {
    static final RetryLimitPolicy INSTANCE = new RetryLimitPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.minEntries.get().intValue();
    }
}
