package app.measurement;

import app.flags.FlagDefaults;

/** Reads the flag behind SettingRegistry.userAgent from FlagDefaults. */
final class UserAgentPolicy implements SettingPolicy<String> {
    static final UserAgentPolicy INSTANCE = new UserAgentPolicy();

    @Override
    public String fetch() {
        return FlagDefaults.labelFlag.get();
    }
}
