/*
 * Defines a message type with four fields, kept as one registered default instance that the
 * message runtime reads through dynamicMethod. A new instance starts with zze set to 1000 and zzb
 * at 0, while zzf and zzg start as null.
 */
package app.ads2;

import strings.StringDecoder;

public final class ScanConfig2 extends GeneratedMessage<ScanConfig2, MessageBuilder2> implements MessageOrBuilder {
    // The message runtime finds these fields by name, so they keep their names.
    private ProtoKeyInfo zzf;
    private VersionMessage zzg;
    private int zzb;
    private int zze;

    public ScanConfig2() {
        this.zze = 1000;
    }

    public static ScanConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ScanConfig2 DEFAULT_INSTANCE;
    
    static {
        // The default instance has to be built before it is registered, so both steps sit in this
        // static block in this order, and getDefaultInstance returns that object from then on.
        DEFAULT_INSTANCE = new ScanConfig2();
        GeneratedMessage.registerDefaultInstance(ScanConfig2.class, DEFAULT_INSTANCE);
    }

    // Dispatches the message runtime's operations by index.
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The runtime passes a code starting at 1, and n minus one picks the case: n = 1 gives
        // byte 1, n = 4 gives a fresh ScanConfig2, n = 5 a MessageBuilder2 and n = 6 the default
        // instance. n = 2, n = 7 or more, and n of 0 or less all fall to default and return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 4: {
                return new MessageBuilder2(2);
            }
            case 2: {
                // Five option entries, four decoded strings with ValueVerifier.INSTANCE in third
                // place, go to DynamicMessageInfo together with the default instance and a decoded
                // info string. Reordering them changes what DynamicMessageInfo receives.
                final Object[] options = {StringDecoder.decode("ScKit-e950eeaad1096637db0e1c568da1824a",
                        "ScKit-00cd670af363da91"),
                        StringDecoder.decode("ScKit-157bbb32757fcb05850649515203f82e",
                        "ScKit-00cd670af363da91"), ValueVerifier.INSTANCE,
                        StringDecoder.decode("ScKit-3b267ce7deb30fe979335e5d7927d39f",
                        "ScKit-1e832d555227ff02"),
                        StringDecoder.decode("ScKit-d230d66637165840407583f73b4948f2",
                        "ScKit-1e832d555227ff02")};
                final ScanConfig2 defaultInstance = ScanConfig2.DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance,
                        StringDecoder.decode("ScKit-34415231bd76a39848627e88c91fc680e94cca9744deeef1922c9a66d7928c2a",
                        "ScKit-1e832d555227ff02"), options);
            }
            case 3: {
                return new ScanConfig2();
            }
            case 5: {
                return ScanConfig2.DEFAULT_INSTANCE;
            }
        }
    }
}
