package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.dayCacheLifetime from ScKitSettings. */
final class DayCacheLifetimePolicy implements SettingPolicy<Long> {
    static final DayCacheLifetimePolicy INSTANCE = new DayCacheLifetimePolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.dayMillis.get();
    }
}
