/*
 * Holds field values keyed by descriptor in a sorted map and checks each value against the
 * descriptor's Java type before storing it. setField validates a single value; for a repeated
 * descriptor it copies the list and validates every element, then stores the result. clone replays
 * every entry, from both the map's array part and its overflow part, through setField into a new
 * set. Equality and hash code delegate to the map. The static initializer builds one instance with
 * the boolean constructor, whose map starts empty and is made immutable.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.flags.FieldDescriptor;
import app.flags.FieldSortedMap;
import app.flags.FieldType;
import app.flags.JavaType;
import app.flags.SmallSortedMap;
import strings.StringDecoder;

public final class FieldSet<T extends FieldDescriptor<T>> {
    public static final int DEFAULT_HASH;
    public final SmallSortedMap<T, Object> fields;
    /**
     * clone copies this flag to the new set.
     */
    public boolean hasLazyField;
    public boolean isImmutable;

    static {
        DEFAULT_HASH = 0;
        new FieldSet(true);
    }

    public FieldSet() {
        // The argument sizes the map's array part. clone walks both the array entries and
        // overflowMap, so entries held in either place are copied.
        FieldSortedMap<T> arrayFieldMap = new FieldSortedMap<>(16);
        this.fields = arrayFieldMap;
    }

    public static final void checkType(FieldDescriptor deserialization, Object obj) {
        Object[] formatArgs;
        FieldType fieldType = deserialization.getLiteType();
        Charset charset = ProtoUtil.defaultCharset;
        // A null value throws NullPointerException here, before any type is compared.
        Objects.requireNonNull(obj);
        FieldType fieldTypeConstant = FieldType.DEFAULT_TYPE;
        JavaType typeConstant = JavaType.DEFAULT_TYPE;
        boolean matches;
        // Each Java type ordinal accepts its matching boxed type. Ordinal 6 accepts a ByteString
        // or a byte array, ordinal 7 accepts an Integer or an EnumLite, ordinal 8 accepts a
        // MessageSource, and any other ordinal rejects every value. Example: an Integer checked
        // against ordinal 1 fails, because only Long matches there.
        switch (fieldType.javaType.ordinal()) {
            case 0:
                matches = obj instanceof Integer;
                break;
            case 1:
                matches = obj instanceof Long;
                break;
            case 2:
                matches = obj instanceof Float;
                break;
            case 3:
                matches = obj instanceof Double;
                break;
            case 4:
                matches = obj instanceof Boolean;
                break;
            case 5:
                matches = obj instanceof String;
                break;
            case 6:
                matches = (obj instanceof ByteString) || (obj instanceof byte[]);
                break;
            case 7:
                matches = !(obj instanceof Integer) ? obj instanceof EnumLite : true;
                break;
            case 8:
                matches = obj instanceof MessageSource;
                break;
            default:
                matches = false;
                break;
        }
        if (matches) {
            return;
        }
        // The error message is formatted from the field number, the expected Java type and the
        // class name of the rejected value.
        formatArgs = new Object[]{deserialization.getNumber(), deserialization.getLiteType().javaType, obj.getClass().getName()};
        throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-bd2df366e3bc288adac797318aee233cc7652c54a0717c2794234899e2339cfcccc38a4d7b411d0d19e5fd8fc68c42487cdd77368759f33b9f8a16592b0ab3f99364f5d0de24215cc00a18b0cace2f67c4efaccf91e81a053e9802877f7b8505ff08ca96c4358a93c9352bfa471b1ffa",
                "ScKit-6403f81684acc6e7"), formatArgs));
    }

    public final void setField(T deserialization, Object obj) {
        if (deserialization.isRepeated()) {
            // A repeated descriptor requires a List. Anything else throws before any element is
            // examined.
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-bd2df366e3bc288adac797318aee233cc7652c54a0717c2794234899e2339cfcccc38a4d7b411d0d19e5fd8fc68c4248d0abfd33b7fe55cd7a9b0f23a308d63c",
                        "ScKit-6403f81684acc6e7"));
            }
            // The list is copied before checking, so the stored list is independent of the
            // caller's list. If any element is bad, the method throws before anything is stored.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkType(deserialization, arrayList.get(i));
            }
            obj = arrayList;
        } else {
            checkType(deserialization, obj);
        }
        // Putting the same descriptor a second time replaces the earlier value.
        this.fields.put(deserialization, obj);
    }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry<T, Object> arrayEntryAt = this.fields.getArrayEntryAt(i);
            // Going through setField validates each value again and gives every repeated field a
            // fresh list in the clone.
            fieldSet.setField(arrayEntryAt.getKey(), arrayEntryAt.getValue());
        }
        SmallSortedMap<T, Object> fieldMap = this.fields;
        for (Map.Entry entry : fieldMap.overflowMap.isEmpty() ? Collections.<Map.Entry<T, Object>>emptySet() : fieldMap.overflowMap.entrySet()) {
            fieldSet.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        fieldSet.hasLazyField = this.hasLazyField;
        return fieldSet;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldSet) {
            // Two sets are equal exactly when their maps are equal; hasLazyField and isImmutable
            // play no part.
            return this.fields.equals(((FieldSet) obj).fields);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet(boolean immutable) {
        FieldSortedMap<T> arrayFieldMap = new FieldSortedMap<>(0);
        this.fields = arrayFieldMap;
        // isImmutable is false on a fresh instance, so the empty map is made immutable here, and
        // the method returns at the next check.
        if (!this.isImmutable) {
            arrayFieldMap.makeImmutable();
            this.isImmutable = true;
        }
        if (this.isImmutable) {
            return;
        }
        ((FieldSortedMap<T>) this.fields).makeImmutable();
        this.isImmutable = true;
    }
}
