/*
 * Presents a map's entries as a collection: size, emptiness and clearing read or change the
 * backing map directly, while bulk removal and retention each retry another way when the first
 * attempt throws UnsupportedOperationException.
 */
package app.ads2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.media.util.MediaCodecHelper;
import strings.StringDecoder;

/**
 * The final methods cast this to MapEntrySet to reach its map, so they only work on instances of
 * that type.
 */
public abstract class EntrySetView2<K, V> extends AbstractCollectionView<Map.Entry<K, V>> {
    @Override
    public final void clear() {
        ((MapEntrySet) this).map.clear();
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean isEmpty() {
        return ((MapEntrySet) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return MediaCodecHelper.removeAllFromSet(this, c);
        } catch (UnsupportedOperationException e) {
            // The fallback removes by walking the argument's iterator.
            return MediaCodecHelper.removeAllImpl(this, c.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        HashSet hashSet;
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            int size = collection.size();
            // Capacity keeps the keys under the 0.75 load factor: 2 gives 3, 12 gives 12/0.75+1 =
            // 17, and 2^30 or more gives Integer.MAX_VALUE.
            if (size < 3) {
                ByteUtils.checkNonNegative(size, StringDecoder.StringDecryptor("ScKit-08b9fd5536f366c07c22304d0ab60200", "ScKit-c3c8e178891aa842"));
                size += 1;
            } else if (size < 1073741824) {
                size = (int) ((((float) size) / 0.75f) + 1.0f);
            } else {
                size = Integer.MAX_VALUE;
            }
            hashSet = new HashSet(size);
            for (Object next : collection) {
                // Only entries this view contains contribute keys.
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            // Retaining on the key set drops every mapping whose key was not collected.
            return ((MapEntrySet) this).map.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((MapEntrySet) this).map.size();
    }
}
