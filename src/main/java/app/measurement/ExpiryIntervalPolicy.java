package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.expiryInterval from ScKitSettings. */
final class ExpiryIntervalPolicy implements SettingPolicy<Long> {
    static final ExpiryIntervalPolicy INSTANCE = new ExpiryIntervalPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.expiryMillis.get();
    }
}
