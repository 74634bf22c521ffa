/*
 * Message type for a generated-message runtime, holding a KeyEnvelopeProto, an int and two
 * ByteStrings. One shared default instance is registered with the runtime in the static block and
 * serves as the prototype for parsing and building. dynamicMethod answers the runtime's requests
 * by index, and the static setters change the instance passed to them in place.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class SessionState extends GeneratedMessage<SessionState, SessionStateBuilder> implements MessageOrBuilder {
    // The message runtime finds these fields by name, so they keep their names.
    private KeyEnvelopeProto zze;
    private int zzb;
    private ByteString zzf;
    private ByteString zzg;

    /**
     * Both byte strings start as ByteString.EMPTY, so a fresh message returns empty tokens rather
     * than null.
     */
    public SessionState() {
        this.zzf = ByteString.EMPTY;
        this.zzg = ByteString.EMPTY;
    }

    public static SessionState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static initializers run in textual order, so this is set before the static block below
     * registers it.
     */
    private static final SessionState DEFAULT_INSTANCE = new SessionState();

    /**
     * Rejects a null envelope with a NullPointerException before touching the message.
     */
    public static void setMetadata(SessionState state, KeyEnvelopeProto metadata) {
        Objects.requireNonNull(metadata);
        state.zze = metadata;
    }

    /**
     * An unset envelope reads as KeyEnvelopeProto's default instance, so callers get a non-null
     * value.
     */
    public final KeyEnvelopeProto getMetadata() {
        final KeyEnvelopeProto metadata = this.zze;
        return (metadata == null) ? KeyEnvelopeProto.getDefaultInstance() : metadata;
    }

    /**
     * Parses with the shared default instance as the prototype.
     */
    public static SessionState parseFrom(ByteString byteString, final ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFrom(SessionState.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SessionStateBuilder newBuilder() {
        return (SessionStateBuilder) SessionState.DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the message runtime's operations by index.
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The index is shifted by one. For example, n of 1 hits case 0 and returns byte 1, 3 gives
        // the field layout, 4 a new message, 5 a builder and 6 the shared default; 2 and anything
        // past 6 return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 4: {
                return new SessionStateBuilder(null);
            }
            case 2: {
                // Each call decodes these strings again and builds a new DynamicMessageInfo around
                // the default instance.
                final Object[] options = {StringDecoder.decode("ScKit-55d933a795601124aedea4ba630b29bf",
                        "ScKit-2b3b0475d1883a99"),
                        StringDecoder.decode("ScKit-d06d04a6d1dc4ab9d734c11382474fb9",
                        "ScKit-2b3b0475d1883a99"),
                        StringDecoder.decode("ScKit-aaa8739bee9c9f803056452402a05a49",
                        "ScKit-2b3b0475d1883a99"),
                        StringDecoder.decode("ScKit-521969c657a99bd377810b16ef4bf56a",
                        "ScKit-2b3b0475d1883a99")};
                final SessionState defaultInstance = SessionState.DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance,
                        StringDecoder.decode("ScKit-072c7c6bd8874cd8ce9aeed7f540ecd9d2c631d92221f72961528dcf884b8130",
                        "ScKit-2b3b0475d1883a99"), options);
            }
            case 3: {
                return new SessionState();
            }
            case 5: {
                return SessionState.DEFAULT_INSTANCE;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(SessionState.class, SessionState.DEFAULT_INSTANCE);
    }

    public static SessionState emptyInstance() {
        return SessionState.DEFAULT_INSTANCE;
    }

    /**
     * Resets the int field to 0; like the token setters, it changes the given instance directly.
     */
    public static void clearFlags(SessionState state) {
        state.zzb = 0;
    }

    public static void setStartToken(SessionState state, ByteString token) {
        state.zzf = token;
    }

    public static void setEndToken(SessionState state, ByteString token) {
        state.zzg = token;
    }

    public final int getFlags() {
        return this.zzb;
    }

    public final ByteString getStartToken() {
        return this.zzf;
    }

    public final ByteString getEndToken() {
        return this.zzg;
    }

    /** The hash type of the key's parameters; this message holds none, so 0. */
    public final int getHashType() {
        return 0;
    }
}
