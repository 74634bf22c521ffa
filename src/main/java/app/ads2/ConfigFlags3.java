/*
 * Declares four configuration keys as static constants, built once when the class is first loaded.
 * One is a Boolean key with default Boolean.TRUE. The other three are String keys, each made from
 * two StringDecoder.StringDecryptor results that share one second argument.
 */
package app.ads2;

import flags.ConfigKey;
import strings.StringDecoder;

public final class ConfigFlags3 {
    public static final ConfigKey<Boolean> enabled;
    public static final ConfigKey<String> serverUrl;
    public static final ConfigKey<String> apiKey;
    public static final ConfigKey<String> tokenKey;

    static {
        // The second argument, Boolean.TRUE, is the default handed to ConfigKey.forBoolean
        // alongside the key's name.
        ConfigKey<Boolean> enabledKey = ConfigKey.forBoolean(StringDecoder.StringDecryptor("ScKit-c3a4240a9401b16d874c92d6e927774d506a774abeeb63756aacfdd86c06712c",
                "ScKit-27a2f42f64e9bfd8"), Boolean.TRUE);
        enabled = enabledKey;

        // forString takes the same name-then-default shape as the forBoolean call above, so the
        // second decrypted string is this key's default value.
        ConfigKey<String> serverUrlKey = ConfigKey.forString(
                StringDecoder.StringDecryptor("ScKit-dd639bcc0d89748b2a56bf4d927049d1430d8e7e56b11088ec07e11294d206f94d4488d2f4a50080aaf93dc83ede8321", "ScKit-27a2f42f64e9bfd8"),
                StringDecoder.StringDecryptor("ScKit-b9fa8144f7b396c24ca9fe47d482c0a6eae5657a72047a6d9bee358b24bc1375340cac14fbe52d7a9235010230d9e336b4e281472f468d2b85ede958233114008bace147b7d3fa74f6a12d6598ef5e1b0a3de2cc554e8a9fc6a73f4969a0adbac852eacf810a0a7ff9da2708ac5383af3d51a5aa3c6d36b6c05e52d5c32bb64373eb048748bb0d07173bf6bf6eef0ef07d3ed9c15a6d8746c73cfdcbf2c7eb5ae28cbfd0fc8499e2c00b18d8f00cfe13"
                        , "ScKit-27a2f42f64e9bfd8"));
        serverUrl = serverUrlKey;
        // apiKey is assigned directly rather than through a local, with the same two-argument form
        // as serverUrl.
        apiKey = ConfigKey.forString(
                StringDecoder.StringDecryptor("ScKit-2bcbfb79866fe7855f11ab19b56afd19a979f8eef5260a370b92417d1e831747251512782c55fef06b532877dd1d8485", "ScKit-27a2f42f64e9bfd8"),
                StringDecoder.StringDecryptor("ScKit-d8e9de92428121730c6f3946592834e44d4488d2f4a50080aaf93dc83ede8321", "ScKit-27a2f42f64e9bfd8"));
        // tokenKey follows the same pattern, with its own name and default drawn from the same
        // decryptor argument.
        tokenKey = ConfigKey.forString(StringDecoder.StringDecryptor("ScKit-2bcbfb79866fe7855f11ab19b56afd19c598cc13697992e2db19c15d01530d30dde0c535c4882e41be4e85da20b81cff", "ScKit-27a2f42f64e9bfd8"), StringDecoder.StringDecryptor("ScKit-b0b1cae1236d34e2f9d07cc9019668da86babf511e991aaef2f7ecdf5f70f347", "ScKit-27a2f42f64e9bfd8"));
    }
}
