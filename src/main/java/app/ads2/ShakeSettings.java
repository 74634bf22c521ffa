/*
 * Message type with one string field, name_, whose presence is tracked in bit 0 of bitField0_. The
 * static block creates and registers the shared default instance before any other use, and
 * newBuilder and getDefaultInstance both start from it.
 */
package app.ads2;

public final class ShakeSettings extends GeneratedMessage<ShakeSettings, ShakeSettingsBuilder> implements MessageOrBuilder {
    private static final ShakeSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";

    static {
        ShakeSettings shakeSettings = new ShakeSettings();
        DEFAULT_INSTANCE = shakeSettings;
        GeneratedMessage.registerDefaultInstance(ShakeSettings.class, shakeSettings);
    }

    /**
     * Marks the field as set by ORing bit 0 into bitField0_, then stores str; other bits are
     * untouched.
     */
    public static void setName(ShakeSettings shakeSettings, String str) {
        shakeSettings.bitField0_ |= 1;
        shakeSettings.name_ = str;
    }

    @Override // app.ads2.GeneratedMessage
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        // Dispatches on operation minus one: 1 returns byte 1, 3 returns field info, 4 a new empty
        // instance, 5 a new builder, and 6 the default instance. Any other code, including 2,
        // returns null.
        int op = operation - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        return op != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ShakeSettingsBuilder(null);
                }
                return new ShakeSettings();
            }
            Object[] fields = new Object[]{strings.StringDecoder.StringDecryptor("ScKit-36f98b7dc88b01184b5bdfcb06f27507", "ScKit-d2824dd08ed11361"), strings.StringDecoder.StringDecryptor("ScKit-c0c95f03089dfe2b0be8ea1f44f594d8", "ScKit-d2824dd08ed11361")};
            return new DynamicMessageInfo(DEFAULT_INSTANCE, strings.StringDecoder.StringDecryptor("ScKit-3fb986d397f66b07c8d7a461982135c8", "ScKit-46c0324420b85028"), fields);
        }
        return Byte.valueOf((byte) 1);
    }

    public static ShakeSettingsBuilder newBuilder() {
        return (ShakeSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ShakeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
