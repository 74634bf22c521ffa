/*
 * Holds typed field values keyed by descriptor in a sorted small map, checking each value against
 * the descriptor's Java type before storing it. setField is the only way in, and it also drives
 * clone, so cloned values are re-checked as well. The boolean constructor produces a frozen, empty
 * set. equals and hashCode depend only on the stored entries.
 */
package app.flags;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import strings.StringDecoder;

public final class FieldSet<T extends FieldDescriptor<T>> {
    public static final int NONE;
    /**
     * The map keeps some entries in a sorted array and the rest in an overflow map, and both parts
     * must be walked to see every field.
     */
    public final SmallSortedMap<T, Object> fields;
    public boolean immutable;
    /**
     * This flag is carried over by clone but plays no part in equality.
     */
    public boolean preserved;

    static {
        NONE = 0;
        new FieldSet<>(true);
    }

    public FieldSet() {
        this.fields = new FieldSortedMap(16);
    }

    @Override
    public final Object clone() {
        // The copy is rebuilt through setField, so each value is verified again and repeated lists
        // get fresh ArrayLists. The immutable flag is not copied, so a clone of a frozen set can
        // be modified.
        FieldSet fieldSet = new FieldSet<>();
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            Map.Entry<T, Object> entry = this.fields.getArrayEntryAt(i);
            fieldSet.setField(entry.getKey(), entry.getValue());
        }
        SmallSortedMap<T, Object> map = this.fields;
        // The overflow map is walked only when it has entries; otherwise an empty set stands in.
        Iterable<Map.Entry<T, Object>> overflow = map.overflowMap.isEmpty() ? Collections.emptySet() : map.overflowMap.entrySet();
        for (Map.Entry<T, Object> next : overflow) {
            fieldSet.setField((FieldDescriptor) next.getKey(), next.getValue());
        }
        fieldSet.preserved = this.preserved;
        return fieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Only the map contents are compared, so two sets with the same fields are equal even if
        // one is frozen and the other is not.
        return this.fields.equals(((FieldSet<?>) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void setField(T t, Object obj) {
        Object list = obj;
        // Repeated fields must receive a List. The list is copied before its elements are checked,
        // so later edits to the caller's list do not reach the stored value. For example, [1, 2]
        // on a repeated int field is stored as a new ArrayList, while a bare 5 is rejected.
        if (!t.isRepeated()) {
            verifyType(t, obj);
        } else if (obj instanceof List) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                verifyType(t, arrayList.get(i));
            }
            list = arrayList;
        } else {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-90976e875c3243654fea8caa00f5fba4b697dd830e5b275e8612d865ea1f5e50926cf0968cd0c23369e8168bfafab6bce992a9fc217d45d3be5124bce177f71a", "ScKit-f3e983480ade53b1"));
        }
        this.fields.put(t, list);
    }

    public FieldSet(boolean z) {
        this.fields = new FieldSortedMap(0);
        // The immutable field starts out false, so this branch always runs: it freezes the
        // zero-capacity map and marks the set as immutable.
        if (!this.immutable) {
            ((FieldSortedMap) this.fields).makeImmutable();
            this.immutable = true;
        }
        if (!this.immutable) {
            ((FieldSortedMap) this.fields).makeImmutable();
            this.immutable = true;
        }
    }

    public static final void verifyType(FieldDescriptor fieldDescriptor, Object obj) {
        FieldType fieldType = fieldDescriptor.getLiteType();
        Charset charset = Internal.CHARSET;
        // A null value throws NullPointerException here, before any type check runs.
        Objects.requireNonNull(obj);
        FieldType defaultFieldType = FieldType.DEFAULT_TYPE;
        JavaType defaultJavaType = JavaType.DEFAULT_TYPE;
        boolean z;
        // The ordinal of the descriptor's JavaType picks the accepted class. Bytes may come as
        // either ByteString or byte[], and any ordinal outside 0 to 8 rejects every value.
        switch (fieldType.javaType.ordinal()) {
            case 0:
                z = obj instanceof Integer;
                break;
            case 1:
                z = obj instanceof Long;
                break;
            case 2:
                z = obj instanceof Float;
                break;
            case 3:
                z = obj instanceof Double;
                break;
            case 4:
                z = obj instanceof Boolean;
                break;
            case 5:
                z = obj instanceof String;
                break;
            case 6:
                z = obj instanceof ByteString || obj instanceof byte[];
                break;
            case 7:
                z = obj instanceof Integer;
                break;
            case 8:
                z = obj instanceof MessageLite;
                break;
            default:
                z = false;
                break;
        }
        if (!z) {
            // The error names the field number, the expected Java type and the class actually
            // supplied.
            Object[] args = {fieldDescriptor.getNumber(), fieldDescriptor.getLiteType().javaType, obj.getClass().getName()};
            String message = String.format(StringDecoder.StringDecryptor("ScKit-90976e875c3243654fea8caa00f5fba4b697dd830e5b275e8612d865ea1f5e50926cf0968cd0c23369e8168bfafab6bce25d0cca4f3b91edc8d69a78908e6cf82c761dbca6909a13e3e66e2a929b9f1a16d1a876796e7cf3f77a299b55ebdad51a187059fd5b7677ef9285d56c63974a", "ScKit-f3e983480ade53b1"), args);
            throw new IllegalArgumentException(message);
        }
    }
}
