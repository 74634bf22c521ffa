package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.purgeInterval from ScKitSettings. */
final class PurgeIntervalPolicy implements SettingPolicy<Long> {
    static final PurgeIntervalPolicy INSTANCE = new PurgeIntervalPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.purgeMillis.get();
    }
}
