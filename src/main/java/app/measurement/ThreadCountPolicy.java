package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.threadCount from ScKitSettings. */
final class ThreadCountPolicy implements SettingPolicy<Integer> {
    static final ThreadCountPolicy INSTANCE = new ThreadCountPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.retryCount.get().intValue();
    }
}
