/*
 * Defines a message carrying one int value that can be set statically, read back, and parsed from
 * a ByteString through the registered default instance. newBuilder also starts from that instance.
 * dynamicMethod uses the same method-code mapping as the other message types here.
 */
package app.ads2;

import strings.StringDecoder;

public final class ScanResult extends GeneratedMessage<ScanResult, ScanResultBuilder> implements MessageOrBuilder {
    private static final ScanResult DEFAULT_INSTANCE;
    private int value;
    private int unusedField;

    static {
        ScanResult result = new ScanResult();

        DEFAULT_INSTANCE = result;
        GeneratedMessage.registerDefaultInstance(ScanResult.class, result);
    }

    public ScanResult() {}

    /**
     * Writes value directly and sets no presence bit, so a value of 0 cannot be told apart from
     * the initial 0.
     */
    public static void setValue(ScanResult result, int value) {
        result.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ScanResult parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScanResultBuilder newBuilder() {
        return (ScanResultBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ScanResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodType, Object arg1, Object arg2) {
        // methodType 6 reaches case 5 and returns the default instance; any code other than 1, 3,
        // 4, 5 or 6 returns null.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two field strings go to DynamicMessageInfo with the default instance and a third
                // info string.
                Object[] messageInfoFields = new Object[]{
                    StringDecoder.StringDecryptor("ScKit-bb40c470692329569bcaae9d143a6bfd", "ScKit-d3c3b345f6e7979b"),
                    StringDecoder.StringDecryptor("ScKit-ec59da4ba61a822c25dded359b000759", "ScKit-d3c3b345f6e7979b")
                };
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-4401d75fcaa4031c20daaa78e548c729", "ScKit-d3c3b345f6e7979b"), messageInfoFields);
            case 3:
                return new ScanResult();
            case 4:
                return new ScanResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
