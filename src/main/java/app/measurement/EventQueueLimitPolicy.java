package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.eventQueueLimit from ScKitSettings. */
final class EventQueueLimitPolicy implements SettingPolicy<Long> {
    static final EventQueueLimitPolicy INSTANCE = new EventQueueLimitPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.pollMillis.get();
    }
}
