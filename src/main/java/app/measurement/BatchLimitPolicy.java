package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.batchLimit from ScKitSettings. */
final class BatchLimitPolicy implements SettingPolicy<Integer> {
    static final BatchLimitPolicy INSTANCE = new BatchLimitPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.refreshMillis.get().intValue();
    }
}
