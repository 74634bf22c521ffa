/*
 * List view over a PackedEntryMap's packed array that presents each key/value pair as a new
 * immutable map entry on every get call.
 */
package app.ads2;

import java.util.AbstractMap;
import java.util.Objects;

import strings.protection.runtime.encoding.codec.support.StringDecoder;
import app.checks.Preconditions;

public final class EntryListView extends ImmutableList<Object> {
    public final PackedEntryMap callback;

    public EntryListView(PackedEntryMap map) {
        this.callback = map;
    }

    @Override
    public final int size() {
        // Counts pairs, not array slots, so twice this many cells of the array are in use.
        return this.callback.entryCount;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.callback.entryCount,
                StringDecoder.decode("ScKit-edf66c936ceeab99b7058d5a1502347c",
                "ScKit-92260b3f9771212a"));
        // Keys and values are stored alternately.
        int i2 = i + i;
        // Entry 3 reads slots 6 and 7; a null in either slot throws NullPointerException.
        Object obj = this.callback.entries[i2];
        Objects.requireNonNull(obj);
        Object obj2 = this.callback.entries[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
