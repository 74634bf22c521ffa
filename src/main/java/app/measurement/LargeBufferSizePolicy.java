/*
 * Returns ScKitSettings.pageSize converted through intValue, so callers get an Integer whatever
 * number type the flag holds.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.largeBufferSize from ScKitSettings. */
final class LargeBufferSizePolicy implements SettingPolicy<Integer> {
    static final LargeBufferSizePolicy INSTANCE = new LargeBufferSizePolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.pageSize.get().intValue();
    }
}
