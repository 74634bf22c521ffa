package app.flags;

import java.util.Iterator;

/** The elements of an array from index 0 to its length; holes give null. */
public final class ElementIterator implements Iterator<ScriptValue> {
    public final SparseArray2 array;
    public int index;

    public ElementIterator(SparseArray2 array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length();
    }

    @Override
    public ScriptValue next() {
        return array.elements.get(index++);
    }
}
