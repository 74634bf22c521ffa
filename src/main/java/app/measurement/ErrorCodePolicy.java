package app.measurement;

import app.flags.FlagDefaults;

/** Reads the flag behind SettingRegistry.errorCode from FlagDefaults. */
final class ErrorCodePolicy implements SettingPolicy<Integer> {
    static final ErrorCodePolicy INSTANCE = new ErrorCodePolicy();

    @Override
    public Integer fetch() {
        return FlagDefaults.limitFlag.get().intValue();
    }
}
