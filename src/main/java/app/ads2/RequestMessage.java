/*
 * A message type with one int field whose t method returns, by method code, byte 1, a
 * DynamicMessageInfo, a new message, a builder or the shared default. The static block registers
 * the default with GeneratedMessage. parseFrom passes that default to GeneratedMessage.m together
 * with the bytes and the extension registry.
 */
package app.ads2;

import strings.StringDecoder;

public final class RequestMessage extends GeneratedMessage<RequestMessage, RequestMessageBuilder> implements MessageOrBuilder {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int zzb;

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(int method, Object argument, Object extra) {
        // Codes 1 to 6 map to cases 0 to 5; code 2 and any other value fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-8c7bc27f4ce9bb55f938ad3eaae2aaac", "ScKit-9c2539958d1a1182"), new Object[]{StringDecoder.StringDecryptor("ScKit-3a6bb8f0c19e6ce4fbe10496d831b387", "ScKit-9c2539958d1a1182")});
            case 3:
                return new RequestMessage();
            case 4:
                // The builder gets the constant 2, unlike the default-instance route other
                // messages here use.
                return new RequestMessageBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // The assignment comes before the s call, so any code reached through s that reads
        // DEFAULT_INSTANCE sees it already set.
        RequestMessage defaultInstance = new RequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.s(RequestMessage.class, defaultInstance);
    }

    /**
     * Calling this runs the static block first, so DEFAULT_INSTANCE is already set and registered
     * when GeneratedMessage.m receives it.
     */
    public static RequestMessage parseFrom(ByteString data, ExtensionRegistry registry) {
        return GeneratedMessage.m(DEFAULT_INSTANCE, data, registry);
    }

    public static RequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
