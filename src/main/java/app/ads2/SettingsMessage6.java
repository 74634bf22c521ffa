/*
 * Message class built on GeneratedMessage, holding two ints and two ByteString fields. A default
 * instance is registered once, when the class loads. The runtime then asks dispatch, by number,
 * for the initialization flag, the schema, new instances, new builders and the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class SettingsMessage6 extends GeneratedMessage<SettingsMessage6, ConfigMessageBuilder> implements MessageOrBuilder {

    /**
     * Static initializers run in textual order, so this must stay above the static block;
     * otherwise a null default instance would be registered.
     */
    private static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();

    static {
        GeneratedMessage.registerDefault(SettingsMessage6.class, DEFAULT_INSTANCE);
    }

    private int zzb;
    private int zze;
    private ByteString zzf;
    private ByteString zzg;

    public SettingsMessage6() {
        // Both ByteString fields start as the shared EMPTY value, not null.
        ByteString empty = ByteString.EMPTY;
        this.zzf = empty;
        this.zzg = empty;
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg1, Object arg2) {
        // The switch works on method minus one. For example, dispatch(4, ...) reaches case 3 and
        // returns a new SettingsMessage6, and dispatch(1, ...) returns byte 1. Method 2, method 7
        // and any unknown number return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[]{StringDecoder.StringDecryptor("ScKit-4c7eee156f956404b2ce77f8b9830efd", "ScKit-06f20057cc74ba30"), StringDecoder.StringDecryptor("ScKit-d2a871807a448c179d11939bdf84711c", "ScKit-06f20057cc74ba30"), StringDecoder.StringDecryptor("ScKit-14570c9441072d2514a82502a1ba7e8b", "ScKit-06f20057cc74ba30"), StringDecoder.StringDecryptor("ScKit-d3eb368ee60483023fc354d999a65993", "ScKit-06f20057cc74ba30")
                };
                // The schema is the default instance, a descriptor string and four field-name
                // strings.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-6005abeca62bbec66300ce19b54b393da053cf15bc2cbead6156f81d3686ee42", "ScKit-06f20057cc74ba30"), objects);
            case 3:
                return new SettingsMessage6();
            case 4:
                // The builder is created with the constant argument 2.
                return new ConfigMessageBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return null;
            default:
        }

        return null;
    }
}
