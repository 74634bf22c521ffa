package app.flags;

import strings.StringDecoder;

public final class ExperimentFlags implements ExperimentHolder {
    /**
     * The single flag (default true) is built when the class loads. isEnabled reads its value on
     * each call.
     */
    public static final Flag<Boolean> flag = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-d789680ee3bd7352d2a480148ce5e6cfbc407e5896f84966c311b046e59993c9e4298f1a2037320f541ddc9d226415db", "ScKit-29627cb4f2fcf2b5"))).booleanFlag(StringDecoder.StringDecryptor("ScKit-98060fdd0a127b947c681d964358f575e7a95bfd85288d5317eeeac13983ddb394d5c5a9b91efd53aea515f784c05ce862213d966014cd75265ea497cda629cf", "ScKit-29627cb4f2fcf2b5"), true);

    /** Reads the flag, so it is fetched before the settings that depend on it are read. */
    public static boolean load() {
        return flag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
