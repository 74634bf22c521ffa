package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.syncInterval from ScKitSettings. */
final class SyncIntervalPolicy implements SettingPolicy<Long> {
    static final SyncIntervalPolicy INSTANCE = new SyncIntervalPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.hourMillis.get();
    }
}
