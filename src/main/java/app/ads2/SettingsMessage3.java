package app.ads2;

import strings.StringDecoder;

/**
 * Every int field starts at zero except zze and zzf, which start at 1000; zzo starts null.
 */
public final class SettingsMessage3 extends GeneratedMessage<SettingsMessage3, ProtoBuilder> implements MessageOrBuilder {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int zzb;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private ThresholdConfig zzo;
    private int zze = 1000;
    private int zzf = 1000;

    @Override
    public final Object t(int method, Object argument, Object extra) {
        // Method code minus one picks the case: 1 returns byte 1, 3 the DynamicMessageInfo object, 4 a new
        // message, 5 a builder and 6 the shared default; 2 and unlisted codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The array's order is part of what DynamicMessageInfo receives; this one verifier object sits at
                // the third and fifth places, so inserting or removing an entry moves it.
                Object verifier = ValueVerifier.INSTANCE;
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-c69d35758e736f934a0329e8a9db6a7578ebffa44aa7082d0f902047d8228ebec4026e54b12a807de163daf59661e3229071ec35818e90b792ddb2393ff70aaa0833561479b7ecaa7ae060baa35338af", "ScKit-0537b067780422f6"), new Object[]{
                        StringDecoder.StringDecryptor("ScKit-762b561ad383cb86cb2ea7f8f9a2d86c", "ScKit-631effb0635004d2"),
                        StringDecoder.StringDecryptor("ScKit-a1545c7cb1c8eb78c3250df4c3281e24", "ScKit-631effb0635004d2"),
                        verifier,
                        StringDecoder.StringDecryptor("ScKit-a2eae20ff8cc491c53fab1af5293d1e8", "ScKit-631effb0635004d2"),
                        verifier,
                        StringDecoder.StringDecryptor("ScKit-d73adc412e7cf034302bfe61f60a7305", "ScKit-631effb0635004d2"),
                        StringDecoder.StringDecryptor("ScKit-8f63743134d3a8a338239ec0eaeb751a", "ScKit-631effb0635004d2"),
                        StringDecoder.StringDecryptor("ScKit-7f344c51af3c27860b28b1b453f92a18", "ScKit-0537b067780422f6"),
                        StringDecoder.StringDecryptor("ScKit-d13f9ab83de42f99486dd11db765a4de", "ScKit-0537b067780422f6"),
                        StringDecoder.StringDecryptor("ScKit-e73dcd590cb2b0d82e66d847cc0b956f", "ScKit-0537b067780422f6"),
                        StringDecoder.StringDecryptor("ScKit-4037dbfaa71ec4fa684d3ea387c4176c", "ScKit-0537b067780422f6"),
                        StringDecoder.StringDecryptor("ScKit-d5eec9d6dbccba6101aa022afd581405", "ScKit-0537b067780422f6"),
                        StringDecoder.StringDecryptor("ScKit-a7096200a55defa8145708378d04490d", "ScKit-0537b067780422f6"),
                        StringDecoder.StringDecryptor("ScKit-6cab6c911a13d023600e002382522779", "ScKit-0537b067780422f6")});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new ProtoBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned before GeneratedMessage.s gets the object, so getDefaultInstance returns
        // the registered instance.
        SettingsMessage3 defaultInstance = new SettingsMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.s(SettingsMessage3.class, defaultInstance);
    }
}
