/*
 * Supplies the archive retention value by reading ScKitSettings.fourWeekMillis again on each
 * fetch; nothing is cached here.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.archiveRetention from ScKitSettings. */
final class ArchiveRetentionPolicy implements SettingPolicy<Long> {
    static final ArchiveRetentionPolicy INSTANCE = new ArchiveRetentionPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.fourWeekMillis.get();
    }
}
