/*
 * Holds a message with two enum-coded integer fields, each with its own presence bit in bitField0,
 * on the GeneratedMessage runtime. One default instance is created and registered when the class
 * loads, and the three static accessors all return that same object. The static setters store the
 * passed number minus one and mark the field present. The getters run the stored value through
 * forNumber and turn a zero result into one.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyFormatMessage extends GeneratedMessage<KeyFormatMessage, KeyFormatBuilder> implements MessageOrBuilder {
    private static final KeyFormatMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int format;
    private int outputPrefixType;

    static {
        KeyFormatMessage keyFormatMessage = new KeyFormatMessage();
        DEFAULT_INSTANCE = keyFormatMessage;
        GeneratedMessage.registerDefaultInstance(KeyFormatMessage.class, keyFormatMessage);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.ads2.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes start at one. After the shift, 0 returns the byte 1, 2 the field table
        // with its decoded names and verifiers, 3 a new empty message, 4 a new builder and 5 the
        // default instance, while 1 and any other value return null. For example, i = 4 gives i2 =
        // 3 and a fresh KeyFormatMessage.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-1dca0702f726dc848d68a710521f229c99e3ae034df2fcb3ed7c9837fd08c710", "ScKit-b703da129488e2f2"), new Object[]{StringDecoder.StringDecryptor("ScKit-67aa0d7e05b1bbf5db45266ea88e0f3c", "ScKit-dd2cdd5ed6f6e588"), StringDecoder.StringDecryptor("ScKit-83342c6b91bce7a2b699a8a44720b04b", "ScKit-dd2cdd5ed6f6e588"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-cdff3e7f1222099a2b5f14bf09dbbdc8", "ScKit-dd2cdd5ed6f6e588"), ValueVerifier.INSTANCE});
        }
        if (i2 == 3) {
            return new KeyFormatMessage();
        }
        if (i2 == 4) {
            return new KeyFormatBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static void setFormat(KeyFormatMessage keyFormatMessage, int i) {
        // The value is stored one lower than passed: setFormat(m, 3) keeps 2 and sets bit 1, which
        // hasFormat then reports as true.
        keyFormatMessage.format = i - 1;
        keyFormatMessage.bitField0 |= 1;
    }

    public static void setOutputPrefixType(KeyFormatMessage keyFormatMessage, int i) {
        keyFormatMessage.outputPrefixType = i - 1;
        keyFormatMessage.bitField0 |= 2;
    }

    public static KeyFormatMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFormat() {
        int forNumber = FormatType.forNumber(this.format);
        // A zero from forNumber is replaced by 1, so this getter never returns 0.
        return forNumber == 0 ? 1 : forNumber;
    }

    public static KeyFormatMessage sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getOutputPrefixType() {
        int forNumber = OutputPrefixType.forNumber(this.outputPrefixType);
        return forNumber == 0 ? 1 : forNumber;
    }

    public final boolean hasFormat() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasOutputPrefixType() {
        return (this.bitField0 & 2) != 0;
    }

    /*
     * The ads SDK's event log reads the same two fields as the network of an ad event: the first
     * is the connection type and the second the network generation, with the same offset of one.
     */}
