package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.uploadTimeout from ScKitSettings. */
final class UploadTimeoutPolicy implements SettingPolicy<Long> {
    static final UploadTimeoutPolicy INSTANCE = new UploadTimeoutPolicy();

    @Override
    public Long fetch() {
        return ScKitSettings.readTimeout.get();
    }
}
