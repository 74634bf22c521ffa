package app.ads2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the SDK's lite messages. A message answers the runtime through one dispatch method,
 * by operation id: 1 is-initialized, 2 set-initialized, 3 message info, 4 new instance, 5 new
 * builder, 6 default instance. Callers use that method under five names; a message overrides one,
 * and every other spelling reaches it.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B> extends AbstractMessageLite implements MessageOrBuilder, Key {
    public static final int IS_INITIALIZED = 1;
    public static final int BUILD_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public Object dynamicMethod(int operation, Object first, Object second) {
        return dispatch(operation, first, second);
    }

    public Object dispatch(int operation, Object first, Object second) {
        return dispatchMethod(operation, first, second);
    }

    public Object dispatchMethod(int operation, Object first, Object second) {
        return handleOperation(operation, first, second);
    }

    public Object handleOperation(int operation, Object first, Object second) {
        return t(operation, first, second);
    }

    public Object t(int operation, Object first, Object second) {
        return dynamicMethod(operation, first, second);
    }

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public static <T extends GeneratedMessage<?, ?>> void registerDefault(Class<T> type, T instance) {
        registerDefaultInstance(type, instance);
    }

    public static <T extends GeneratedMessage<?, ?>> void s(Class<T> type, T instance) {
        registerDefaultInstance(type, instance);
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage<?, ?>> T getDefaultInstance(Class<T> type) {
        return (T) defaultInstances.get(type);
    }

    /** Whether required fields are set; the message's dispatch answers 1 when they are. */
    public final boolean isInitialized() {
        return ((Byte) dynamicMethod(IS_INITIALIZED, null, null)) == 1;
    }

    /** A builder that learns which message it builds from the message that creates it. */
    public interface Owned {
        void attach(GeneratedMessage<?, ?> message);
    }

    /** A builder of this message's type, from the message's own dispatch. */
    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        B builder = (B) dynamicMethod(NEW_BUILDER, null, null);
        if (builder instanceof Owned) {
            ((Owned) builder).attach(this);
        }
        return builder;
    }

    public final B n() {
        return createBuilder();
    }

    public final B newBuilderForType() {
        return createBuilder();
    }

    /** A fresh empty instance of this message's type. */
    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        return (M) dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Size of the wire form, as the message's schema gives it. */
    public int getSerializedSize() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
    }

    public void writeTo(ServiceRoot output) {
        SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, output);
    }

    /** A builder that starts from this message's fields. */
    @Override
    public MessageSchema toBuilder() {
        MessageSchema builder = (MessageSchema) createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /** Parses data[offset, offset + length) into a new message of defaultInstance's type, then freezes it. */
    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, byte[] data, int offset, int length, ExtensionRegistry registry) {
        T message = defaultInstance.newMutableInstance();
        ProtoSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        try {
            schema.mergeFrom(message, data, offset, offset + length, new ParseRegisters(registry));
        } catch (IOException e) {
            throw GeneratedMessage.<RuntimeException>sneakyThrow(e);
        }
        schema.makeImmutable(message);
        return message;
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartial(T defaultInstance, byte[] data, int offset, int length, ExtensionRegistry registry) {
        return parsePartialFrom(defaultInstance, data, offset, length, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        byte[] bytes = data.toByteArray();
        return parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
    }

    /** Parses data into a new message of defaultInstance's type and rejects it if not initialized. */
    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        T message = parsePartialFrom(defaultInstance, data, registry);
        checkMessageInitialized(message);
        return message;
    }

    public static <T extends GeneratedMessage<T, ?>> T parseMessage(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFromInternal(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T m(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, data, registry);
    }

    /** A parsed message missing required fields is rejected as unparseable, with the builders' message. */
    public static void checkMessageInitialized(GeneratedMessage<?, ?> message) {
        if (message != null && !message.isInitialized()) {
            throw GeneratedMessage.<RuntimeException>sneakyThrow(new AdException(new SdkRuntimeException2().getMessage()));
        }
    }

    public static void checkInitialized(GeneratedMessage<?, ?> message) {
        checkMessageInitialized(message);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /** A mutable copy of a frozen repeated field, with room to grow. */
    public static <E> ItemCollection<E> mutableCopy(ItemCollection<E> list) {
        int size = list.size();
        return (ItemCollection<E>) list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    /** A mutable copy of a repeated field held as a plain proto list; other lists are kept as they are. */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return list instanceof ItemCollection ? mutableCopy((ItemCollection<E>) list) : list;
    }

    public static <E> ItemCollection<E> k(ItemCollection<E> list) {
        return mutableCopy(list);
    }

    /** The fields a parse met that this message does not declare, or null when there were none. */
    public UnknownFieldSet unknownFields;

    @Override
    public Key defaultValue() {
        return getDefaultInstance((Class<GeneratedMessage<?, ?>>) (Class<?>) getClass());
    }

    /** Calls a message's no-argument getter; a failing getter's cause is rethrown unchecked. */
    public static Object invokeGetter(java.lang.reflect.Method getter, Object message) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}
