package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.idleTimeout from ScKitSettings. */
final class IdleTimeoutPolicy implements SettingPolicy<Long> {
    static final IdleTimeoutPolicy INSTANCE = new IdleTimeoutPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.minuteMillis.get();
    }
}
