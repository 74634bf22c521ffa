package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.endpointUrl from ScKitSettings. */
final class EndpointUrlPolicy implements SettingPolicy<String> {
    static final EndpointUrlPolicy INSTANCE = new EndpointUrlPolicy();

    @Override
    public String fetch() {
        return ScKitSettings.authPrefix.get();
    }
}
