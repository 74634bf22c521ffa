package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.pageSize from ScKitSettings. */
final class PageSizePolicy implements SettingPolicy<Integer> {
    static final PageSizePolicy INSTANCE = new PageSizePolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.batchSize.get().intValue();
    }
}
