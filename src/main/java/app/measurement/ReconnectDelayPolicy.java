package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.reconnectDelay from ScKitSettings. */
final class ReconnectDelayPolicy implements SettingPolicy<Long> {
    static final ReconnectDelayPolicy INSTANCE = new ReconnectDelayPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.idleTimeout.get();
    }
}
