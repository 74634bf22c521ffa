/*
 * Generated protocol message with a name string, a byte payload and a kind number. Static setters
 * change a given instance in place, and getters read the fields back. The kind is stored with an
 * offset of two, and getKind reverses it for stored values 0 to 4, reporting anything else as 1. t
 * answers the framework's numbered requests the same way LimitMessage does, and the default
 * instance is registered at class load.
 */
package app.ads2;

import strings.StringDecoder;

public final class PayloadMessage extends GeneratedMessage<PayloadMessage, PayloadMessageBuilder> implements MessageOrBuilder {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    /**
     * zzf holds the kind minus 2, so kind 2 is stored as 0.
     */
    private int zzf;
    /**
     * The name starts as an empty string and the payload as ByteString.EMPTY, so a fresh instance
     * never returns null from getName or getPayload.
     */
    private String zzb = "";
    private ByteString zze = ByteString.EMPTY;

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.n();
    }

    public static void setPayload(PayloadMessage message, ByteString payload) {
        message.zze = payload;
    }

    public static void setKind(PayloadMessage message, int kind) {
        // Example: kind 4 is stored as 2, and getKind maps 2 back to 4. A kind below 2 or above 6
        // is stored as a value that getKind reads back as 1.
        message.zzf = kind - 2;
    }

    @Override
    public final Object t(int method, Object arg0, Object arg1) {
        // The 1-based request code is shifted to a 0-based index. Code 2 and codes above 6 return
        // null.
        int index = method - 1;
        switch (index) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {StringDecoder.decrypt("ScKit-4c97dfcdc69c19931b53b64e54a22885",
                        "ScKit-ee19ae0f8837553b"),
                        StringDecoder.decrypt("ScKit-de942627beb451d30a1259ddfc45437b",
                        "ScKit-ee19ae0f8837553b"),
                        StringDecoder.decrypt("ScKit-3163cd4947f7a88ca00cd0bb227c334b",
                        "ScKit-ee19ae0f8837553b")};
                PayloadMessage defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance, StringDecoder.decrypt("ScKit-b78fd3908eddd4d3eb5a5c106abd1636dd508146ab139a21c0f03203c293edcb",
                        "ScKit-ee19ae0f8837553b"), objects);
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getKind() {
        int kind;
        // Examples: stored 3 gives kind 5, while stored 7 or -1 hits default and gives 0.
        switch (this.zzf) {
            case 0:
                kind = 2;
                break;
            case 1:
                kind = 3;
                break;
            case 2:
                kind = 4;
                break;
            case 3:
                kind = 5;
                break;
            case 4:
                kind = 6;
                break;
            default:
                kind = 0;
                break;
        }
        // 0 is never returned; an unmapped stored value is reported as kind 1 instead.
        if (kind == 0) {
            kind = 1;
        }
        return kind;
    }

    public static void setName(PayloadMessage message, String name) {
        message.zzb = name;
    }

    public final String getName() {
        return this.zzb;
    }

    public final ByteString getPayload() {
        return this.zze;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static PayloadMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.s(PayloadMessage.class, DEFAULT_INSTANCE);
    }
}
