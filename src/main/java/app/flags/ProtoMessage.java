package app.flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. A message answers the runtime through one dispatch method by
 * operation code: 1 is-initialized, 2 set-initialized, 3 message info, 4 new instance, 5 new
 * builder, 6 default instance. Callers use that method under three names; a message overrides one
 * and the others reach it.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends MessageBuilder<M, B>>
        extends AbstractMessageLite<M, B> {
    private static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    public Object dispatch(int method, Object arg0, Object arg1) {
        return dispatchMethod(method, arg0, arg1);
    }

    public Object dispatchMethod(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    public static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    /** The registered default of a message class; loading the class runs the static block that registers it. */
    public static <T extends ProtoMessage<?, ?>> T getDefaultInstanceForType(Class<T> type) {
        ProtoMessage<?, ?> instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException(type.getName());
        }
        return type.cast(instance);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    /** A builder started from this message. */
    public final B toBuilder() {
        B builder = createBuilder();
        builder.mergeFrom((M) this);
        return builder;
    }

    public final B asBuilder() {
        return toBuilder();
    }

    /** The size of the encoded message, from the schema of its class. */
    public final int computeSize() {
        return SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
    }

    public final void writeTo(ArrayEncoder output) {
        SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, output);
    }

    /** A mutable copy of a frozen repeated field, with room to grow. */
    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    public static <E> ProtoList<E> copyList(ProtoList<E> list) {
        return mutableCopy(list);
    }

    /** The same for a repeated field of longs. */
    public static ReferrerHelper copyLongList(ReferrerHelper list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }
}
