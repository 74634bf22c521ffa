package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.columnCount from ScKitSettings. */
final class ColumnCountPolicy implements SettingPolicy<Integer> {
    static final ColumnCountPolicy INSTANCE = new ColumnCountPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.maxRetries.get().intValue();
    }
}
