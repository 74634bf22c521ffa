package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.maxRetries from ScKitSettings. */
final class MaxRetriesPolicy implements SettingPolicy<Integer> {
    static final MaxRetriesPolicy INSTANCE = new MaxRetriesPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.maxWorkers.get().intValue();
    }
}
