package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.flags.FieldDescriptor;
import app.flags.FieldType;

/**
 * Extension field values: copies of repeated lists, clones, equality and the frozen empty set.
 * Only repeated fields with empty lists are used, since checking a value reads a hidden charset name.
 */
public class FieldSetTest {
    /** A field ordered by its number. */
    private static final class Field implements FieldDescriptor<Field> {
        final int number;
        final FieldType type;
        final boolean repeated;

        Field(int number, FieldType type, boolean repeated) {
            this.number = number;
            this.type = type;
            this.repeated = repeated;
        }

        @Override public int getNumber() { return number; }
        @Override public FieldType getLiteType() { return type; }
        @Override public boolean isRepeated() { return repeated; }
        @Override public int compareTo(Field other) { return Integer.compare(number, other.number); }
        @Override public boolean equals(Object o) { return o instanceof Field && ((Field) o).number == number; }
        @Override public int hashCode() { return number; }
    }

    private static Field repeated(int number) {
        return new Field(number, FieldType.DEFAULT_TYPE, true);
    }

    /** A repeated value is stored as a list of its own, so later changes to the caller's list do not reach it. */
    @Test
    public void aRepeatedValueIsStoredAsItsOwnCopy() {
        FieldSet<Field> set = new FieldSet<>();
        List<Double> values = new ArrayList<>();
        set.setField(repeated(1), values);
        values.add(3.0);
        assertNotSame(values, set.fields.get(repeated(1)));
        assertEquals(Collections.emptyList(), set.fields.get(repeated(1)));
    }

    /**
     * A clone holds equal values, including those past the 16 array slots, with repeated lists
     * copied; it keeps hasLazyField and is mutable even when cloned from a frozen set.
     */
    @Test
    public void aCloneCopiesEveryFieldAndStartsMutable() {
        FieldSet<Field> set = new FieldSet<>();
        for (int n = 1; n <= 18; n++) {
            set.setField(repeated(n), new ArrayList<Double>());
        }
        set.hasLazyField = true;

        FieldSet<Field> clone = (FieldSet<Field>) set.clone();
        assertEquals(set, clone);
        assertEquals(18, clone.fields.size());
        assertNotSame(set.fields.get(repeated(18)), clone.fields.get(repeated(18)));
        assertTrue(clone.hasLazyField);

        FieldSet<Field> fromFrozen = (FieldSet<Field>) new FieldSet<Field>(true).clone();
        assertFalse(fromFrozen.isImmutable);
        fromFrozen.setField(repeated(1), new ArrayList<Double>());
        assertEquals(1, fromFrozen.fields.size());
    }

    /** Equality and hash look only at the values, not at the lazy or immutable flags. */
    @Test
    public void equalityIgnoresTheLazyAndImmutableFlags() {
        FieldSet<Field> a = new FieldSet<>();
        FieldSet<Field> b = new FieldSet<>();
        a.fields.put(repeated(1), Arrays.asList(2.0));
        b.fields.put(repeated(1), Arrays.asList(2.0));
        a.hasLazyField = true;
        b.isImmutable = true;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.fields.put(repeated(2), Arrays.asList(2.0));
        assertNotEquals(a, b);
    }
}
