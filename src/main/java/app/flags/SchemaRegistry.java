package app.flags;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches one schema per message class. A schema works on the message's own instance fields: it
 * merges, freezes and checks messages in memory. The wire layout (field numbers and types) is only
 * in the message info's hidden layout string, so encoding and parsing stop with an exception.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentMap<Class<?>, Schema> schemaCache = new ConcurrentHashMap<>();

    public final Schema schemaFor(Class<?> messageType) {
        Schema schema = schemaCache.get(messageType);
        if (schema == null) {
            Schema existing = schemaCache.putIfAbsent(messageType, schema = new Schema(messageType));
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }

    /** The schema of one message class. */
    public static final class Schema {
        public final Class<?> messageType;
        public final List<Field> fields = new ArrayList<>();

        public Schema(Class<?> messageType) {
            this.messageType = messageType;
            for (Field field : messageType.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        /**
         * Copies every field of source that holds a non-default value onto target. Repeated fields
         * are appended (target's list is copied first when frozen); other fields are replaced.
         */
        public void merge(Object target, Object source) {
            try {
                for (Field field : fields) {
                    Object value = field.get(source);
                    if (value instanceof ProtoList) {
                        ProtoList list = (ProtoList) value;
                        if (list.isEmpty()) {
                            continue;
                        }
                        ProtoList own = (ProtoList) field.get(target);
                        if (!own.isModifiable()) {
                            own = ProtoMessage.mutableCopy(own);
                            field.set(target, own);
                        }
                        own.addAll(list);
                    } else if (!isDefault(value)) {
                        field.set(target, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static boolean isDefault(Object value) {
            return value == null || Boolean.FALSE.equals(value)
                    || (value instanceof Number && ((Number) value).doubleValue() == 0)
                    || (value instanceof String && ((String) value).isEmpty());
        }

        /** Freezes the repeated fields, so a built message can be shared. */
        public void makeImmutable(Object message) {
            try {
                for (Field field : fields) {
                    Object value = field.get(message);
                    if (value instanceof ProtoList) {
                        ((ProtoList) value).makeImmutable();
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Lite messages here declare no required fields. */
        public boolean isInitialized(Object message) {
            return true;
        }

        public int getSerializedSize(Object message) {
            throw new UnsupportedOperationException(messageType.getName());
        }

        public void writeTo(Object message, ArrayEncoder output) {
            throw new UnsupportedOperationException(messageType.getName());
        }

        public void parseInto(Object message, byte[] data, int offset, int length, DecoderState state) throws IOException {
            throw new UnsupportedOperationException(messageType.getName());
        }
    }
}
