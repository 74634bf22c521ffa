/*
 * Returns ScKitSettings.sessionMillis as read at the moment fetch is called.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.hourCacheLifetime from ScKitSettings. */
final class HourCacheLifetimePolicy implements SettingPolicy<Long> {
    static final HourCacheLifetimePolicy INSTANCE = new HourCacheLifetimePolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.sessionMillis.get();
    }
}
