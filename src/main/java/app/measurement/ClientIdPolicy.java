package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.clientId from ScKitSettings. */
final class ClientIdPolicy implements SettingPolicy<String> {
    static final ClientIdPolicy INSTANCE = new ClientIdPolicy();

    @Override
    public String fetch() {
        return ScKitSettings.namePrefix.get();
    }
}
