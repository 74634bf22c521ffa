/*
 * Builds two boolean flags with one FlagBuilder in the static initializer and exposes their values
 * through the FlagPair accessors and the combined load check. The builder comes from a UriCache
 * entry. Two long flags and one more boolean flag are also registered on it but are not kept in
 * fields.
 */
package app.flags;

import strings.StringDecoder;

public final class FlagRegistry implements FlagPair {
    public static final Flag<java.lang.Boolean> firstFlag;
    public static final Flag<java.lang.Boolean> secondFlag;

    /** Reads both flags, so they are fetched before the settings that depend on them are read. */
    public static boolean load() {
        // Both get calls run before the && so that the second flag is still read when the first is
        // false, which an inline short-circuit would skip.
        boolean first = firstFlag.get();
        boolean second = secondFlag.get();
        // True only when both are true, so true and false gives false.
        return first && second;
    }

    @Override
    public final boolean isSecondEnabled() {
        // Calls get on every invocation and stores nothing here.
        return secondFlag.get();
    }
    @Override
    public final boolean isFirstEnabled() {
        return firstFlag.get();
    }

    static {
        // Every flag name is produced by StringDecoder.StringDecryptor using the same second
        // argument.
        FlagBuilder builder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-5eb9fa802d486644ef9112e1ec48a23379bf6a7254f4ac92da7d5c0fb02c61dbc88828ae8ab9f1a58017b58a72f77c04", "ScKit-3b3ed7585bc79d01")));
        builder.createLongFlag(StringDecoder.StringDecryptor("ScKit-2e12d496f1013062ce9dc28baaff9dede320b9fde3a45d05ed73b054dd6e7fca7d54e63c6d946c0f098c3751b6f97b03e4a4c284ef48a5c58dfa9f1076d7c1e5", "ScKit-3b3ed7585bc79d01"), 0L);
        // The second argument is the default passed to the builder: false here and true for the
        // next boolean flag.
        firstFlag = builder.createBooleanFlag(StringDecoder.StringDecryptor("ScKit-c13866f28a3df6f795f6c7336a23e3ebc5b8ea721eb26ea463c3882115b28e829ed0eddb5e4da351a695776a317bef2afc058f12988f736e08379e600491b112", "ScKit-3b3ed7585bc79d01"), false);
        builder.createBooleanFlag(StringDecoder.StringDecryptor("ScKit-c13866f28a3df6f795f6c7336a23e3ebc5b8ea721eb26ea463c3882115b28e82d27294945242be7ed03bb2fd205414c1", "ScKit-3b3ed7585bc79d01"), true);
        secondFlag  = builder.createBooleanFlag(StringDecoder.StringDecryptor("ScKit-c13866f28a3df6f795f6c7336a23e3eb5d8b44b039b14343654defb6cc08e73a197d128b26e89613bf78c7ccad11ffb204e791a1f22214fe74f84829c8555cf8", "ScKit-3b3ed7585bc79d01"), false);
        builder.createLongFlag(StringDecoder.StringDecryptor("ScKit-2e12d496f1013062ce9dc28baaff9ded1b8515d13fcee38e096bed44a72096e45aed32585001538d36b3c623a5ab156ba929ae6a806fb577edcd96e74d159ac9", "ScKit-3b3ed7585bc79d01"), 0L);
    }
}
