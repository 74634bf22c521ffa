/*
 * Defines a generated message holding one nested ParamsProto field, with a shared default instance
 * registered when the class loads. newBuilder creates builders through that default instance, and
 * setSettings writes the field directly on a given message. getSettings reads it back, falling
 * back to ParamsProto's default when the field was never set.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class KeyWrapperProto extends GeneratedMessage<KeyWrapperProto, KeyWrapperProtoBuilder> implements MessageOrBuilder {
    private static final KeyWrapperProto defaultInstance;
    private ParamsProto settings;

    public KeyWrapperProto() {
    }

    public static KeyWrapperProtoBuilder newBuilder() {
        return (KeyWrapperProtoBuilder)defaultInstance.createBuilder();
    }

    /**
     * Changes the given message in place. Passing null throws NullPointerException and leaves the
     * field as it was.
     */
    public static void setSettings(final KeyWrapperProto keyWrapperProto, final ParamsProto settings) {
        Objects.requireNonNull(settings);
        keyWrapperProto.settings = settings;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Uses the same numbering as the other messages here: 1 gives byte 1, 3 the one-entry
        // layout, 4 a new message, 5 a builder and 6 the default; any other number gives null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessageInfo(KeyWrapperProto.defaultInstance, StringDecoder.StringDecryptor("ScKit-8846a6bb7563e57b5fccecf405cccfa6", "ScKit-fabf6ac74208e675"), new Object[]{StringDecoder.StringDecryptor("ScKit-17286f5095cc0c8bf6ef711ebab464a6", "ScKit-fabf6ac74208e675")});
            case 3:
                return new KeyWrapperProto();
            case 4:
                return new KeyWrapperProtoBuilder(null);
            case 5:
                return KeyWrapperProto.defaultInstance;
            default:
                return null;
        }
    }

    public final ParamsProto getSettings() {
        // An unset field reads as ParamsProto's default, so callers get a non-null value while the
        // stored field stays null.
        if (this.settings == null) {
            return ParamsProto.getDefaultInstance();
        }
        return this.settings;
    }

    public static KeyWrapperProto getDefaultInstance() {
        return KeyWrapperProto.defaultInstance;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static KeyWrapperProto getInstance() {
        return KeyWrapperProto.defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(KeyWrapperProto.class, defaultInstance = new KeyWrapperProto());
    }
}
