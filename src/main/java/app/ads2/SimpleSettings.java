/*
 * Holds a small message with a state, a period and a mode. The state is kept directly in
 * bitField0_, the period through PeriodNumbers, and the mode as a byte string. setState always
 * writes 2 and setPeriod always stores PeriodNumbers.toStored(5), so neither setter takes a value.
 * getState maps bitField0_ 0→2, 2→4, 3→5, 4→6 and 5→7, and any other value to 1. dynamicMethod
 * serves the runtime with the same numbering as the other messages.
 */
package app.ads2;

import strings.StringDecoder;

public final class SimpleSettings extends GeneratedMessage<SimpleSettings, SimpleSettingsBuilder> implements MessageOrBuilder {
    /**
     * Assigned and registered in the static block at the end of the class.
     */
    private static final SimpleSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private int period_;
    private ByteString mode_ = ByteString.EMPTY;

    public static void setMode(SimpleSettings simpleSettings, ByteString byteString) {
        // No presence bit is set, and the reference is stored as given without a null check.
        simpleSettings.mode_ = byteString;
    }

    public static SimpleSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SimpleSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getState() {
        int result;
        // For example, after setState bitField0_ is 2, so getState returns 4; a value of 1, 6 or
        // higher falls to 0 and is returned as 1.
        switch (this.bitField0_) {
            case 0:
                result = 2;
                break;
            case 2:
                result = 4;
                break;
            case 3:
                result = 5;
                break;
            case 4:
                result = 6;
                break;
            case 5:
                result = 7;
                break;
            default:
                result = 0;
                break;
        }
        return result == 0 ? 1 : result;
    }

    public final int getPeriod() {
        int b = PeriodNumbers.fromStored(this.period_);
        // A 0 from fromStored is reported as 1, as in getState.
        return b == 0 ? 1 : b;
    }

    public final ByteString getMode() {
        return this.mode_;
    }

    @Override // app.ads2.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 returns byte 1, 3 the schema, 4 a new instance, 5 a builder and 6 the default
        // instance; all others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-1010dab591181c17428d839996846a552ba55ba4a72531b3bec6ef72a19f6a70", "ScKit-1b38e25d23a6a4a4"), new Object[]{StringDecoder.StringDecryptor("ScKit-0ccfb80a5d4a2676773508ab610b9362", "ScKit-1b38e25d23a6a4a4"), StringDecoder.StringDecryptor("ScKit-cba28dd783ee9fd145470ae8b819cf34", "ScKit-1b38e25d23a6a4a4"), StringDecoder.StringDecryptor("ScKit-47a1c813dfd23ad6ae0ff1d487bda356", "ScKit-1b38e25d23a6a4a4")});
            case 3:
                return new SimpleSettings();
            case 4:
                return new SimpleSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setState(SimpleSettings simpleSettings) {
        simpleSettings.bitField0_ = 2;
    }

    public static void setPeriod(SimpleSettings simpleSettings) {
        int a = PeriodNumbers.toStored(5);
        simpleSettings.period_ = a;
    }

    public static SimpleSettingsBuilder newBuilder() {
        return (SimpleSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // The default instance is created and registered with the runtime when the class loads, so
        // getDefaultInstance and newBuilder never see null.
        SimpleSettings simpleSettings = new SimpleSettings();
        DEFAULT_INSTANCE = simpleSettings;
        GeneratedMessage.registerDefaultInstance(SimpleSettings.class, simpleSettings);
    }
}
