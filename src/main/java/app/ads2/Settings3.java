/*
 * Message type with five int fields and a VersionMessage field, built on GeneratedMessage, with
 * its one default instance created and registered in the static block. limit1_i starts at 1000
 * rather than zero in every instance, the default included.
 */
package app.ads2;

public final class Settings3 extends GeneratedMessage<Settings3, ConfigMessageBuilder> implements MessageLiteOrBuilder {
    private int backoff_i;
    private VersionMessage version_i;
    private int flags_i;
    /**
     * This initializer runs for each new Settings3, so a freshly created instance reads 1000 here
     * until something changes it.
     */
    private int limit1_i = 1000;
    private int retries_i;
    private int timeout_i;
    private static final Settings3 DEFAULT_INSTANCE;

    // Generated-message dispatch: the index selects which operation to perform.
    @Override
    public final Object t(int methodToInvoke, Object obj, Object obj2) {
        // methodToInvoke 1 gives byte 1, 3 the DynamicMessageInfo, 4 a new Settings3, 5 a
        // ConfigMessageBuilder and 6 DEFAULT_INSTANCE. Any other value gives null.
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    // The builder here is constructed with an int argument instead of the null the
                    // other messages pass.
                    return new ConfigMessageBuilder(1);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new Settings3();
        }
        // The entries keep this order, with ValueVerifier.INSTANCE third; reordering changes what
        // DynamicMessageInfo receives.
        Object[] objArr = {strings.StringDecoder.StringDecryptor("ScKit-58c8a9bd2f0a831822d684e4e956d3f7", "ScKit-daf5d31cc622d5cd"), strings.StringDecoder.StringDecryptor("ScKit-5b8d9033c91fee00cc7f769984540462", "ScKit-daf5d31cc622d5cd"), ValueVerifier.INSTANCE, strings.StringDecoder.StringDecryptor("ScKit-6d8130e6d7d1f969e929dd6994d1ef6e", "ScKit-daf5d31cc622d5cd"), strings.StringDecoder.StringDecryptor("ScKit-0391ca3ecd6c5e4f24dc538063bb29de", "ScKit-daf5d31cc622d5cd"), strings.StringDecoder.StringDecryptor("ScKit-b22a7aa4325730ab857350ee4088b0a5", "ScKit-daf5d31cc622d5cd"), strings.StringDecoder.StringDecryptor("ScKit-62a48bacdcdff17d4ca7e56f68447d67", "ScKit-daf5d31cc622d5cd")};
        Settings3 defaultInstance = DEFAULT_INSTANCE;
        return new DynamicMessageInfo(defaultInstance, strings.StringDecoder.StringDecryptor("ScKit-7c3fe3620a2f4e1a96d349f4e67d76a4fd98421c0c95266c419e991c1f4ae002713f9628948fe0ae42ad1cb414af593d", "ScKit-daf5d31cc622d5cd"), objArr);
    }

    static {
        Settings3 settings3 = new Settings3();
        DEFAULT_INSTANCE = settings3;
        // Registration happens once, when the class is initialized, so DEFAULT_INSTANCE is set
        // before t or getDefaultInstance can return it.
        GeneratedMessage.s(Settings3.class, settings3);
    }

    public static Settings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
