package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.sessionToken from ScKitSettings. */
final class SessionTokenPolicy implements SettingPolicy<String> {
    static final SessionTokenPolicy INSTANCE = new SessionTokenPolicy();

    @Override
    public String fetch() {
        return ScKitSettings.tagPrefix.get();
    }
}
