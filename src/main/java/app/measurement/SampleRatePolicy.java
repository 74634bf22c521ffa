package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.sampleRate from ScKitSettings. */
final class SampleRatePolicy implements SettingPolicy<Integer> {
    static final SampleRatePolicy INSTANCE = new SampleRatePolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.maxThreads.get().intValue();
    }
}
