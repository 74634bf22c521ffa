/*
 * Presents a list that fills itself from an iterator on demand. get pulls elements into
 * backingList only as far as it needs them, and size drains everything left.
 */
package app.ads2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import strings.StringDecoder;

public final class LazyList<E> extends AbstractList<E> {
    public static final LogHandler logger = LogHandler.forClass(LazyList.class);
    public final List<E> backingList;
    public final Iterator<E> sourceIterator;

    public LazyList(List<E> list, Iterator<E> iterator) {
        this.backingList = list;
        this.sourceIterator = iterator;
    }

    /**
     * Pulls one element and retries, recursing once per pull. Example: with 2 cached elements,
     * get(5) pulls 4 more so the cache reaches 6. If the iterator runs out first, it throws
     * NoSuchElementException.
     */
    @Override
    public final E get(int i) {
        if (backingList.size() > i) {
            return backingList.get(i);
        } else if (sourceIterator.hasNext()) {
            backingList.add(sourceIterator.next());
            return get(i);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final Iterator<E> iterator() {
        return new LazyListIterator<>(this);
    }

    /**
     * After this call the source is exhausted, so later get calls read only the cached list.
     */
    @Override
    public final int size() {
        logger.log(StringDecoder.decrypt("ScKit-27513dda2d62cb65a0bcaaef83cd5166dacf2adf2d59474a6aa590b049daff35b04cd1bdb1ff67ee787bf37898fb5309", "ScKit-06504b3dc29f33ed"));
        logger.log(StringDecoder.decrypt("ScKit-eb073deeb437e36f872a28fcfaf0023d", "ScKit-06504b3dc29f33ed"));
        // Drains the source iterator into the backing list.
        while (sourceIterator.hasNext()) {
            backingList.add(sourceIterator.next());
        }
        return backingList.size();
    }
}
