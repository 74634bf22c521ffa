/*
 * A message class in the protobuf-lite style that holds a name string and a long version, together
 * with a presence bitmask. dispatchMethod serves the runtime's numbered requests for
 * initialization status, the schema, new instances, builders and the default instance. The default
 * instance is built and registered once when the class loads.
 */
package app.flags;

import strings.StringDecoder;

public final class VersionedMessage extends ProtoMessage<VersionedMessage, VersionedMessageBuilder> implements MessageLite  {
    private static final VersionedMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";
    private long version_;

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Uses the same offset-by-one numbering as ScoredNode. Method 1 returns 1, 3 the schema, 4
        // a new message, 5 a builder constructed with a null argument and 6 the default instance.
        // Method 2 and any unknown value return null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] vararg = {StringDecoder.StringDecryptor("ScKit-6cf4ae331a38c308b47808ac099e779d", "ScKit-ec52bba3c64b9a57"),
                        StringDecoder.StringDecryptor("ScKit-13af67467daf610601d533866d4616bb", "ScKit-ec52bba3c64b9a57"),
                        StringDecoder.StringDecryptor("ScKit-245822e50da6883fd1d61d4301c32a07", "ScKit-ec52bba3c64b9a57")};
                // The schema ties DEFAULT_INSTANCE to a descriptor string and to the three decoded
                // entries in vararg.
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-e72277f2638c3440f253de4f37407b8fe328e31f7719261d3e2a5cf2c28c3b8f", "ScKit-ec52bba3c64b9a57"), vararg);
            }
            case 3: {
                return new VersionedMessage();
            }
            case 4: {
                return new VersionedMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static VersionedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance has an empty name and version 0. It is assigned before it is
        // registered, so getDefaultInstance and dispatchMethod return the same object that was
        // registered.
        VersionedMessage defaultVersionedMessage = new VersionedMessage();
        DEFAULT_INSTANCE = defaultVersionedMessage;
        ProtoMessage.registerDefaultInstance(VersionedMessage.class, defaultVersionedMessage);
    }
}
