package app.measurement;

import app.flags.FlagDefaults;

/** Reads the flag behind SettingRegistry.debugEnabled from FlagDefaults. */
final class DebugEnabledPolicy implements SettingPolicy<Boolean> {
    static final DebugEnabledPolicy INSTANCE = new DebugEnabledPolicy();

    @Override
    public Boolean fetch() {
        return FlagDefaults.enabledFlag.get();
    }
}
