package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.maxRecords from ScKitSettings. */
final class MaxRecordsPolicy implements SettingPolicy<Integer> {
    static final MaxRecordsPolicy INSTANCE = new MaxRecordsPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.bufferSize.get().intValue();
    }
}
