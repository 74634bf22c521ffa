/*
 * Defines a generated message with a bit field, a version number and a list field. It also keeps
 * one shared default instance, which the static block creates and registers when the class loads.
 * getDefaultInstance and dispatcher method 6 both return that same object.
 */
package app.ads2;

import strings.StringDecoder;

public final class AdConfig2 extends GeneratedMessage<AdConfig2, MediaConfig2> implements MessageOrBuilder {
    private static final AdConfig2 defaultInstance;
    private int bitField0;
    private int version;
    private ProtoList extensions;

    public AdConfig2() {
        // A new message starts with the shared empty list rather than null.
        extensions = ObjectArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The argument is shifted down by one. Method 1 answers the byte 1, 3 the field layout, 4
        // a fresh message, 5 a MediaConfig2 builder and 6 the default instance; method 2 and every
        // other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = { StringDecoder.StringDecryptor("ScKit-b0a428001efc118450ef0cc9569bd36e", "ScKit-6bff89d376f174b7"), StringDecoder.StringDecryptor("ScKit-820b054f77d89660af9be2c6367d59cc", "ScKit-6bff89d376f174b7"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-6b40c2fc16cfbd98e72d069994a6b852", "ScKit-6bff89d376f174b7") };
                return new DynamicMessageInfo(AdConfig2.defaultInstance, StringDecoder.StringDecryptor("ScKit-76c73bc9fa74d020ec50b32d562e45f7c590fb05eb9bf7577a6984befcba678e", "ScKit-6bff89d376f174b7"), objects);
            }
            case 3: {
                return new AdConfig2();
            }
            case 4: {
                return new MediaConfig2(0);
            }
            case 5: {
                return AdConfig2.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

    public static AdConfig2 getDefaultInstance() {
        return AdConfig2.defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(AdConfig2.class, defaultInstance = new AdConfig2());
    }
}
