package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.statsInterval from ScKitSettings. */
final class StatsIntervalPolicy implements SettingPolicy<Long> {
    static final StatsIntervalPolicy INSTANCE = new StatsIntervalPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.syncMillis.get();
    }
}
