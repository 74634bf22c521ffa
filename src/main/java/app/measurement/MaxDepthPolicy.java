package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.maxDepth from ScKitSettings. */
final class MaxDepthPolicy implements SettingPolicy<Integer> {
    static final MaxDepthPolicy INSTANCE = new MaxDepthPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.maxRecords.get().intValue();
    }
}
