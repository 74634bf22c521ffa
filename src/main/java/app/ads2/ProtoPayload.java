/*
 * A message type with three fields, an int kind, a string label and a byte string data, each
 * recorded as set through a bit in bitField0. dispatchMethod answers the base class's numbered
 * requests with a constant byte, schema info, a new instance, a builder or the shared default. The
 * static setters change the instance they are given in place. A single DEFAULT_INSTANCE is created
 * and registered when the class loads.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

/**
 * Message with a kind, a label and binary data.
 */
public final class ProtoPayload extends GeneratedMessage<ProtoPayload, Builder> implements MessageOrBuilder {
    /**
     * Bit 1 marks kind as set, bit 2 marks label and bit 4 marks data.
     */
    private int bitField0;
    private int kind;
    private String label = "";
    private ByteString data = ByteString.EMPTY;
    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code is shifted down by one: 1 returns byte 1, 3 returns schema info, 4 a new
        // message, 5 a new Builder and 6 the default instance; 2 and any other code return null.
        // For example, methodToInvoke 4 gives i = 3 and a fresh ProtoPayload.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {StringDecoder.StringDecryptor("ScKit-50b51fabcdbf3d037a6c1d724aa39b2e", "ScKit-a0377d5bf920db0e"), StringDecoder.StringDecryptor("ScKit-96144aff84dcebe5e60363bb484744d5", "ScKit-a0377d5bf920db0e"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-ff457a5d7e8e2ab5cf638d5cb997d95b", "ScKit-a0377d5bf920db0e"), StringDecoder.StringDecryptor("ScKit-76c4e8fe051efb13844689ffb809cfba", "ScKit-a0377d5bf920db0e")};
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-6486a57609462af6caf43c8c03d6907d6baa96235bfa4539cf65fae2905553ae", "ScKit-a0377d5bf920db0e"), objects);
        }
        if (i == 3) {
            return new ProtoPayload();
        }
        if (i != 4) {
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return new Builder(null);
    }

    /**
     * These static setters change the given instance itself, so calling one on DEFAULT_INSTANCE
     * would alter the shared default.
     */
    public static void setKindOne(ProtoPayload protoPayload) {
        protoPayload.kind = 1;
        protoPayload.bitField0 |= 1;
    }

    public static void setDefaultLabel(ProtoPayload protoPayload) {
        protoPayload.bitField0 |= 2;
        protoPayload.label = StringDecoder.StringDecryptor("ScKit-69468c057b7689b18860023e89922dc9", "ScKit-a0377d5bf920db0e");
    }

    public static void setData(ProtoPayload protoPayload, ByteString byteString) {
        // The null check runs before the bit is set, so a null argument leaves both the bit and
        // data unchanged.
        Objects.requireNonNull(byteString);
        protoPayload.bitField0 |= 4;
        protoPayload.data = byteString;
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builders start from the shared default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Field initializers run in textual order, so DEFAULT_INSTANCE already exists when this
        // block registers it.
        GeneratedMessage.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }
}
