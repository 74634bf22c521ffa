/*
 * A protocol-buffer style message holding a key, a value, start and end times and a duration, with
 * a bit field recording which fields were explicitly set. The static setters mutate a given
 * instance and mark its presence bit. dynamicMethod is the single dispatch point the message
 * runtime uses to get the initialized flag, schema info, new instances, builders and the shared
 * default. parseFromStream builds a fresh instance through that dispatch, merges bytes into it
 * through the runtime schema, freezes it, and then checks the end of input and initialization.
 */
package app.ads2;

import java.io.IOException;
import java.util.Objects;

import strings.StringDecoder;

public final class StoredState extends GeneratedMessage<StoredState, StoredStateBuilder> implements MessageOrBuilder {
    private static final StoredState DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 key, 2 value, 4 startTime, 8 endTime, 16 duration.
     */
    private int bitField;
    private long duration;
    private long endTime;
    private long startTime;
    private String value = "";
    private String key = "";

    public static StoredState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoredState getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static StoredStateBuilder newBuilder() {
        return (StoredStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * requireNonNull throws before the bit or field changes, so a null key leaves the state
     * untouched.
     */
    public static void setKey(StoredState state, String key) {
        Objects.requireNonNull(key);
        state.bitField |= 1;
        state.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public static void setValue(StoredState state, String value) {
        Objects.requireNonNull(value);
        state.bitField |= 2;
        state.value = value;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Numeric setters take any value. Setting 0 still marks the field present even though the
     * stored value equals the default.
     */
    public static void setStartTime(StoredState state, long startTime) {
        state.bitField |= 4;
        state.startTime = startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public static void setEndTime(StoredState state, long endTime) {
        state.bitField |= 8;
        state.endTime = endTime;
    }

    public final long getDuration() {
        return this.duration;
    }

    public static void setDuration(StoredState state, long duration) {
        state.bitField |= 16;
        state.duration = duration;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Indices are shifted by one. Method 1 returns byte 1, 3 returns the message info, 4 a new
        // instance, 5 a builder and 6 the default instance. Every other value, including 2,
        // returns null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            // The six entries are handed with the encoded info string to DynamicMessageInfo, so
            // their order is tied to that string.
            Object[] objects = {StringDecoder.decrypt("ScKit-6e0f274957fdfc0f166d5a38b3f86f5c", "ScKit-d018729a54a9c39f"),
                    StringDecoder.decrypt("ScKit-cc7e4daff484ab6f97c5adb496c320e1", "ScKit-d018729a54a9c39f"),
                    StringDecoder.decrypt("ScKit-5d71a29efb8a705b8784013e2d014059", "ScKit-d018729a54a9c39f"),
                    StringDecoder.decrypt("ScKit-a8342677a3d2d27e4d42f2adc1df0875", "ScKit-d018729a54a9c39f"),
                    StringDecoder.decrypt("ScKit-0cfe00874d6aab634e546b801226ef5e", "ScKit-d018729a54a9c39f"),
                    StringDecoder.decrypt("ScKit-79815d5e1a74cb38f6ba13598d47e48f", "ScKit-d018729a54a9c39f")};
            StoredState defaultInstance = DEFAULT_INSTANCE;
            return new DynamicMessageInfo(defaultInstance, StringDecoder.decrypt("ScKit-7fdbf1b4530bbfb8cdf3d3abf3a895a43c31b7aa024c47c69fce2ff7711a97d30a21a1094f13b9f4bf94e3acf9b6d896", "ScKit-d018729a54a9c39f"), objects);
        } else if (methodIndex == 3) {
            return new StoredState();
        } else {
            if (methodIndex == 4) {
                return new StoredStateBuilder(null);
            }
            if (methodIndex != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked, so a checked exception passes out without
        // being declared. The RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

    static {
        // The default instance is registered with the runtime at class load, before any builder or
        // parse can look it up by class.
        StoredState storedState = new StoredState();
        DEFAULT_INSTANCE = storedState;
        GeneratedMessage.registerDefaultInstance(StoredState.class, storedState);
    }

    public static StoredState parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static StoredState parseFromStream(ByteString byteString) {
        try {
            StoredState defaultInstance = DEFAULT_INSTANCE;
            ExtensionRegistry extensionRegistry = ExtensionRegistry.getEmptyRegistry();
            CodedInput input = byteString.newCodedInput();
            // Argument 4 maps to index 3, which returns a new mutable StoredState rather than the
            // shared default.
            GeneratedMessage message = (GeneratedMessage) defaultInstance.dynamicMethod(4, null, null);
            try {
                Schema schema = Protobuf.INSTANCE.schemaFor(message.getClass());
                CodedInputReader reader = input.reader;
                // The input's existing reader is reused when present, so state already attached to
                // that input carries into the merge.
                schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, extensionRegistry);
                schema.makeImmutable(message);
            } catch (AdException e) {
                throw e.needsWrapping ? new AdException(e) : e;
            } catch (IOException e) {
                // An IOException that only wraps an AdException is unwrapped so that callers see
                // the AdException itself.
                if (e.getCause() instanceof AdException) {
                    throw (AdException) e.getCause();
                }
                throw new AdException(e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof AdException) {
                    throw (AdException) e.getCause();
                }
                throw e;
            }
            // The parse must have stopped at end of input, reported as tag 0, rather than partway
            // through.
            input.checkLastTagWas(0);
            GeneratedMessage.checkInitialized(message);
            GeneratedMessage.checkInitialized(message);
            return (StoredState) message;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through the unchecked rethrow.
            throw rethrowUnchecked(thrown);
        }
    }
}
