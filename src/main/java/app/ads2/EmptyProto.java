/*
 * A protobuf-style message type with no fields of its own. One shared default instance is
 * registered when the class loads. Parsing starts from that default, and dynamicMethod answers the
 * runtime's numbered requests.
 */
package app.ads2;

import strings.StringDecoder;

public final class EmptyProto extends GeneratedMessage<EmptyProto, ProtoBuilder> implements MessageOrBuilder
{
    private static final EmptyProto DEFAULT_INSTANCE;
    
    static {
        GeneratedMessage.registerDefault(EmptyProto.class, DEFAULT_INSTANCE = new EmptyProto());
    }
    
    public static EmptyProto parseFrom(final ByteString byteString, final ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseMessage(EmptyProto.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The code is shifted down by one. Code 1 gives byte 1, 3 gives schema info with no field
        // objects, 4 a new message, 5 a new ProtoBuilder(3) and 6 the shared default. Code 2 and
        // any other code give null.
        switch (n - 1) {
            case 4: {
                return new ProtoBuilder(3);
            }
            case 3: {
                return new EmptyProto();
            }
            case 5: {
                return EmptyProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return new DynamicMessageInfo(EmptyProto.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-ad5bb403c9fb981a8f58bc0dc8493793", "ScKit-b11d898574a9f42a"), null);
            }
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Returns the same shared instance as defaultInstance.
     */
    public static EmptyProto getDefaultInstance() {
        return EmptyProto.DEFAULT_INSTANCE;
    }
    
    public static EmptyProto defaultInstance() {
        return EmptyProto.DEFAULT_INSTANCE;
    }
}
