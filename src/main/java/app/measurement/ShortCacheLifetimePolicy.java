/*
 * Each fetch reads ScKitSettings.maxEntries anew for SettingRegistry.shortCacheLifetime, passing
 * its Long through unchanged.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.shortCacheLifetime from ScKitSettings. */
final class ShortCacheLifetimePolicy implements SettingPolicy<Long> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    static final ShortCacheLifetimePolicy INSTANCE = new ShortCacheLifetimePolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.maxEntries.get();
    }
}
