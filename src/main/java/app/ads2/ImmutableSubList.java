package app.ads2;

import app.ads2.jb1;
import strings.StringDecoder;

/**
 * A view over length elements of backingList starting at offset. Elements are read through
 * backingList.
 */
public final class ImmutableSubList extends jb1 {
    public final transient int length;
    public final transient int offset;
    public final jb1 backingList;

    @Override
    public final Object get(int index) {
        // The index is checked against length before offset is added, so reads stay inside this
        // view.
        c.m_2.q(index, length, StringDecoder.StringDecryptor("ScKit-0188cc97fc080b0cd566028177107019", "ScKit-153f0375b9e1b186"));
        return backingList.get(index + offset);
    }

    @Override
    public final int l() {
        // Start and end positions in the shared array. With backing start 2, offset 3 and length
        // 4, these give 5 and 9.
        return backingList.l() + offset;
    }

    @Override
    public final int p() {
        return backingList.l() + offset + length;
    }

    @Override
    public final jb1 subList(int fromIndex, int toIndex) {
        c.m_2.s(fromIndex, toIndex, length);
        // Nested views go straight to backingList with offsets summed.
        return backingList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] i() {
        return backingList.i();
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

    public ImmutableSubList(jb1 backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }
}
