package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.weekRetention from ScKitSettings. */
final class WeekRetentionPolicy implements SettingPolicy<Long> {
    static final WeekRetentionPolicy INSTANCE = new WeekRetentionPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.weekMillis.get();
    }
}
