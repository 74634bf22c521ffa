package app.ads2;

import app.config.ConfigKey;
import strings.StringDecoder;

public final class ConfigFlags {
    /**
     * Both keys fall back to their defaults here: the flag to true and the timeout to 2000L.
     */
    public static final ConfigKey<Boolean> featureEnabled = ConfigKey.ofBoolean(
            StringDecoder.StringDecryptor("ScKit-21aa63a78d1dbaf36bb9bcbe1ac9658290006c0c760b33ebd601e0e692c2e08defb6529788cff7a9a4d6d9c3c3ec01278458acdeacd2cb19737796daacf4733f", "ScKit-c97892f106dbc653"), true);
    /**
     * The default 2000L is in milliseconds, as the field name implies.
     */
    public static final ConfigKey<Long> timeoutMillis = ConfigKey.ofLong(
            StringDecoder.StringDecryptor("ScKit-bf793610100816a251e6cca1628d900fd15b2f3d1cb57c7bf3fce27cc93452df7bec0965ca5ded11ac76c2e6d1adf2de", "ScKit-c97892f106dbc653"), 2000L);

    /**
     * The cap on kept entries that the fetch task reads. Its setting name is empty, so no delivered
     * value reaches it and it reads its zero default.
     */
    public static final ConfigKey<Long> retryIntervalMs = ConfigKey.ofLong("", 0L);
}
