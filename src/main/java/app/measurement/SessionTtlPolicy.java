package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.sessionTtl from ScKitSettings. */
final class SessionTtlPolicy implements SettingPolicy<Long> {
    static final SessionTtlPolicy INSTANCE = new SessionTtlPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.halfHourMillis.get();
    }
}
