package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

import app.ads2.CheckResult;

/**
 * Stands in for the media player library's buffer of one sample on its way into a decoder:
 * b is its encryption info, c its data, f the supplemental data that follows the main data,
 * and flags its sample flags; d tests flags, e makes room in c.
 */
public final class b_2 {
    public final CheckResult b = new CheckResult();
    public ByteBuffer c;
    public ByteBuffer f;
    public int flags;

    /** Whether all the given flag bits are set. */
    public boolean d(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes sure c can take length more bytes, growing it with its content kept. */
    public void e(int length) {
        if (c == null) {
            c = ByteBuffer.allocate(length);
            return;
        }
        int needed = c.position() + length;
        if (c.capacity() >= needed) {
            return;
        }
        ByteBuffer grown = ByteBuffer.allocate(needed);
        grown.order(c.order());
        c.flip();
        grown.put(c);
        c = grown;
    }
}
