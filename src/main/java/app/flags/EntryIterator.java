package app.flags;

import java.util.Iterator;

/** Keys of an array: its element indexes as numbers, then its property names as strings. */
public final class EntryIterator implements Iterator<ScriptValue> {
    public final Iterator<Integer> indexes;
    public final Iterator<String> names;

    public EntryIterator(Iterator<Integer> indexes, Iterator<String> names) {
        this.indexes = indexes;
        this.names = names;
    }

    @Override
    public boolean hasNext() {
        return indexes.hasNext() || names.hasNext();
    }

    @Override
    public ScriptValue next() {
        return indexes.hasNext() ? new NumberValue((double) indexes.next()) : new StringValue(names.next());
    }
}
