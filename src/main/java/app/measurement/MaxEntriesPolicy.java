package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.maxEntries from ScKitSettings. */
final class MaxEntriesPolicy implements SettingPolicy<Integer> {
    static final MaxEntriesPolicy INSTANCE = new MaxEntriesPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.retryDelay.get().intValue();
    }
}
