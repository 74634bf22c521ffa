/*
 * A message type holding one boolean flag and one int count, built on the GeneratedMessage
 * default-instance scheme. The static block registers a single default instance, which both
 * newBuilder and getDefaultInstance use. dynamicMethod answers the framework's numbered requests
 * for initialization status, schema info, new instances, builders and the default instance. The
 * static setters write fields in place and record which fields were set as bits in zzb.
 */
package app.ads2;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class FlagsMessage2 extends GeneratedMessage<FlagsMessage2, FlagsMessage2Builder> implements MessageOrBuilder {
    private static final FlagsMessage2 DEFAULT_INSTANCE;

    /**
     * Holds the presence bits: bit 1 marks zze as set and bit 2 marks zzf as set. Calling both
     * setters leaves 3.
     */
    private int zzb;
    private boolean zze;
    private int zzf;

    public static FlagsMessage2Builder newBuilder() {
        return (FlagsMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Mutates the given message in place; setting false still marks the field as present.
     */
    public static void setEnabled(FlagsMessage2 flagsMessage2, boolean enabled) {
        flagsMessage2.zzb |= 1;
        flagsMessage2.zze = enabled;
    }

    /**
     * Like setEnabled, this sets the presence bit even for a count of 0.
     */
    public static void setCount(FlagsMessage2 flagsMessage2, int count) {
        flagsMessage2.zzb |= 2;
        flagsMessage2.zzf = count;
    }

    static {
        FlagsMessage2 flagsMessage2 = new FlagsMessage2();
        DEFAULT_INSTANCE = flagsMessage2;
        GeneratedMessage.registerDefault(FlagsMessage2.class, flagsMessage2);
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // The request code is shifted down by one, so code 1 maps to case 0. Code 2, and any code
        // above 6, returns null.
        switch (i - 1) {
            case 0:
                // Reports the message as initialized.
                return (byte) 1;
            case 2:
                Object[] infoObjects = new Object[3];
                infoObjects[0] = StringDecoder.decode("ScKit-f16b53a976fd2840509161684a26de4c", "ScKit-2e3311af623c19e2");
                infoObjects[1] = StringDecoder.decode("ScKit-cc272afa7af953b9dfcb9d2619068182", "ScKit-2e3311af623c19e2");
                infoObjects[2] = StringDecoder.decode("ScKit-f6e80e63a3db79f31ed394dad5b45094", "ScKit-2e3311af623c19e2");
                // The info string and the three field names in infoObjects describe the field
                // layout the framework uses to parse and serialise this message.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("ScKit-6e27075c00d37bb69643bfe9755f8ab92f2e2d79a0be3fe2d67d12f01dc6ff12", "ScKit-2e3311af623c19e2"), infoObjects);
            case 3:
                return new FlagsMessage2();
            case 4:
                return new FlagsMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FlagsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabled() {
        return zze;
    }
}
