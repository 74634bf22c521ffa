package app.flags;

import strings.StringDecoder;

public final class FeatureFlags implements FeatureFlagProvider {
    public static final Flag<Boolean> flag;

    static {
        // Both flags are defined on one builder for the same URI. Only the first one (default
        // true) is kept in a field. The second one (default false) is registered but never read
        // here.
        FlagBuilder flagBuilder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-d9d9515f00ad25a1ee0614ca70fc14df1067734809c600c8e5a7d67a4ecf28d6d4d11426c84b8e370085ac4958c47c88", "ScKit-cbe37fb341bb87a4")));
        flag = flagBuilder.booleanFlag(StringDecoder.StringDecryptor("ScKit-e7cbafb157375ea94cbf39ba7b8d86798f46f12e530c37f3c54ec8015e39838f5862ce51b7bf3a3530de2543636b920a", "ScKit-cbe37fb341bb87a4"), true);
        flagBuilder.booleanFlag(StringDecoder.StringDecryptor("ScKit-6cdcd0620b15482e04bd856c70a0905a11ba95cc0c76bdeec708f0235b2fd9c766b9ed8d496112377923804da02a5dc6", "ScKit-cbe37fb341bb87a4"), false);
    }

    /**
     * Reads the flag, so it is fetched before the settings that depend on it are read; the
     * engine calls these before such reads and keeps no result.
     */
    public static boolean load() {
        return flag.get().booleanValue();
    }

    public static boolean init() {
        return load();
    }

    @Override
    public final boolean isEnabled() {
        // The flag is read on every call rather than cached.
        return flag.get().booleanValue();
    }
}
