// Stands in for the ads SDK's bundled collection helper of this name: the empty iterator.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing; remove is refused as there is never a current element. */
public enum b0_2 implements Iterator<Object> {
    a;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new IllegalStateException();
    }
}
