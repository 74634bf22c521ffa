package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.refreshInterval from ScKitSettings. */
final class RefreshIntervalPolicy implements SettingPolicy<Long> {
    static final RefreshIntervalPolicy INSTANCE = new RefreshIntervalPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.halfDayMillis.get();
    }
}
