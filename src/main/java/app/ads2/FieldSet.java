/*
 * Stores typed field values keyed by field descriptors in an array-backed map that starts with 16
 * slots. setField checks each value against its descriptor's type before storing it. A repeated
 * field must be a List, which is copied into a new ArrayList and checked element by element, so
 * later changes to the caller's list are not seen. clone rebuilds a mutable copy through setField
 * from both the array entries and the overflow entries, and equality and hashing defer to the map.
 */
package app.ads2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import strings.StringDecoder;

public final class FieldSet<T extends AbstractStub<T>> {
    public static final int DEFAULT_HASH;
    public final FieldMap<T, Object> fields;
    public boolean hasLazyField;
    public boolean isImmutable;

    static {
        DEFAULT_HASH = 0;
        new FieldSet(true);
    }

    public FieldSet() {
        ArrayFieldMap arrayFieldMap = new ArrayFieldMap(16);
        this.fields = arrayFieldMap;
    }

    /**
     * Chooses the accepted Java type from the ordinal of the descriptor's type kind. A null value
     * throws NullPointerException before any check, and a mismatch throws IllegalArgumentException
     * naming the field number, the type kind and the value's class. Example: ordinal 1 with an
     * Integer value fails and names java.lang.Integer.
     */
    public static final void checkType(AbstractStub deserialization, Object obj) {
        Object[] formatArgs;
        com.google.android.gms.internal.ads.f1_2 fieldType = deserialization.getFieldType();
        Charset charset = ProtoUtil.defaultCharset;
        Objects.requireNonNull(obj);
        com.google.android.gms.internal.ads.f1_2 fieldTypeConstant = com.google.android.gms.internal.ads.f1_2.c;
        com.google.android.gms.internal.ads.g1_2 typeConstant = com.google.android.gms.internal.ads.g1_2.c;
        boolean matches;
        switch (fieldType.a.ordinal()) {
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
                // The bytes kind accepts either a ByteString or a raw byte array.
                matches = (obj instanceof ByteString) || (obj instanceof byte[]);
                break;
            case 7:
                // The enum kind accepts a plain Integer as well as an EnumLite.
                matches = !(obj instanceof Integer) ? obj instanceof EnumLite : true;
                break;
            case 8:
                matches = obj instanceof MessageSource;
                break;
            // Ordinals above 8 reject every value.
            default:
                matches = false;
                break;
        }
        if (matches) {
            return;
        }
        formatArgs = new Object[]{deserialization.getNumber(), deserialization.getFieldType().a, obj.getClass().getName()};
        throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-bd2df366e3bc288adac797318aee233cc7652c54a0717c2794234899e2339cfcccc38a4d7b411d0d19e5fd8fc68c42487cdd77368759f33b9f8a16592b0ab3f99364f5d0de24215cc00a18b0cace2f67c4efaccf91e81a053e9802877f7b8505ff08ca96c4358a93c9352bfa471b1ffa",
                "ScKit-6403f81684acc6e7"), formatArgs));
    }

    public final void setField(T deserialization, Object obj) {
        if (deserialization.isRepeated()) {
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-bd2df366e3bc288adac797318aee233cc7652c54a0717c2794234899e2339cfcccc38a4d7b411d0d19e5fd8fc68c4248d0abfd33b7fe55cd7a9b0f23a308d63c",
                        "ScKit-6403f81684acc6e7"));
            }
            // Copying before validation means a failed element check leaves the stored value
            // unchanged.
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
        this.fields.put(deserialization, obj);
    }

    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        // Each value goes through setField again, so repeated fields get fresh list copies;
        // isImmutable is not carried over, leaving the clone writable.
        for (int i = 0; i < this.fields.size(); i++) {
            Map.Entry<T, Object> arrayEntryAt = this.fields.getArrayEntryAt(i);
            fieldSet.setField(arrayEntryAt.getKey(), arrayEntryAt.getValue());
        }
        FieldMap<T, Object> fieldMap = this.fields;
        // An empty overflow map is replaced by a shared empty iterable.
        for (Map.Entry entry : fieldMap.overflowEntries.isEmpty() ? EmptyEntries.EMPTY_ITERABLE : fieldMap.overflowEntries.entrySet()) {
            fieldSet.setField((AbstractStub) entry.getKey(), entry.getValue());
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
            return this.fields.equals(((FieldSet) obj).fields);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Whatever the argument, the zero-capacity map is made immutable and the flag is set, so the
     * second check returns at once.
     */
    public FieldSet(boolean immutable) {
        ArrayFieldMap arrayFieldMap = new ArrayFieldMap(0);
        this.fields = arrayFieldMap;
        if (!this.isImmutable) {
            ((ArrayFieldMap) arrayFieldMap).makeImmutable();
            this.isImmutable = true;
        }
        if (this.isImmutable) {
            return;
        }
        ((ArrayFieldMap) this.fields).makeImmutable();
        this.isImmutable = true;
    }
}
