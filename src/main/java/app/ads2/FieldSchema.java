package app.ads2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A schema that works on a message's own instance fields: it merges and freezes messages in
 * memory, as the runtime's field handlers say for repeated fields, maps and nested messages. The
 * wire layout (field numbers and types) is only in the message info's hidden layout string, so
 * sizing, writing and parsing stop with an exception.
 */
public class FieldSchema<T> implements ProtoSchema<T> {
    public final Class<?> messageType;
    public final List<Field> fields = new ArrayList<>();
    public final InstanceFactories instances;
    public final ListFieldHandler lists;
    public final MapFieldHandlers maps;

    public FieldSchema(Class<?> messageType, InstanceFactories instances, ListFieldHandler lists, MapFieldHandlers maps) {
        this.messageType = messageType;
        this.instances = instances;
        this.lists = lists;
        this.maps = maps;
        for (Class<?> type = messageType; type != GeneratedMessage.class && type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    /**
     * Copies what other holds onto message: repeated fields and maps are appended, nested messages
     * merged into a fresh copy, presence bits (bitField*) or-ed, and other set values replace.
     */
    @Override
    public void mergeFrom(Object message, Object other) {
        try {
            for (Field field : fields) {
                Object value = field.get(other);
                Object own = field.get(message);
                if (value instanceof ProtoList) {
                    field.set(message, lists.merge((ProtoList) own, (ProtoList) value));
                } else if (value instanceof Map) {
                    field.set(message, maps.merge((Map) own, (Map) value));
                } else if (value instanceof GeneratedMessage && own != null) {
                    GeneratedMessage copy = (GeneratedMessage) instances.newInstance(own);
                    ProtoSchema nested = SchemaRegistry.INSTANCE.schemaFor(copy.getClass());
                    nested.mergeFrom(copy, own);
                    nested.mergeFrom(copy, value);
                    field.set(message, copy);
                } else if (field.getName().startsWith("bitField") && value instanceof Integer) {
                    field.setInt(message, (Integer) own | (Integer) value);
                } else if (!isDefault(value)) {
                    field.set(message, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isDefault(Object value) {
        return value == null || Boolean.FALSE.equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() == 0)
                || (value instanceof String && ((String) value).isEmpty())
                || (value instanceof ByteString && ((ByteString) value).size() == 0);
    }

    /** Freezes the repeated fields and maps, so a built message can be shared. */
    @Override
    public void makeImmutable(Object message) {
        try {
            for (Field field : fields) {
                Object value = field.get(message);
                if (value instanceof ProtoList) {
                    lists.makeImmutable((ProtoList) value);
                } else if (value instanceof Map) {
                    field.set(message, maps.makeImmutable((Map) value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void mergeFrom(Object message, byte[] data, int position, int limit, ParseRegisters registers) {
        throw new UnsupportedOperationException(messageType.getName());
    }

    @Override
    public int getSerializedSize(Object message) {
        throw new UnsupportedOperationException(messageType.getName());
    }

    @Override
    public void writeTo(Object message, ServiceRoot output) {
        throw new UnsupportedOperationException(messageType.getName());
    }
}
