/*
 * Holds four int edges with value equality, handing out instances from a shared static list.
 * obtain takes the first pooled instance when one exists and overwrites its edges; otherwise it
 * allocates a new one. obtain works on POOL only while holding the lock on the list itself.
 */
package app.model;

import android.support.v4.media.d_2;

import java.util.ArrayList;

import strings.StringDecoder;

public class PooledRect {
    /**
     * Starts empty with room for 5. Code that returns instances here should lock on POOL, since
     * obtain removes under that lock.
     */
    public static ArrayList<PooledRect> POOL = new ArrayList<PooledRect>(5);
    public int bottom;
    public int left;
    public int right;
    public int top;

    /**
     * Arguments come in bottom, left, top, right order, not left, top, right, bottom.
     */
    public static PooledRect obtain(int bottom, int left, int top, int right) {
        synchronized (POOL) {
            if (POOL.size() > 0) {
                // remove(0) shifts the remaining entries, so each reuse costs time linear in the
                // pool size.
                PooledRect recycled = POOL.remove(0);
                recycled.left = 0;
                recycled.top = 0;
                recycled.right = 0;
                recycled.bottom = 0;
                recycled.bottom = bottom;
                recycled.left = left;
                recycled.top = top;
                recycled.right = right;
                return recycled;
            }
            PooledRect pooledRect = new PooledRect();
            pooledRect.bottom = bottom;
            pooledRect.left = left;
            pooledRect.top = top;
            pooledRect.right = right;
            return pooledRect;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a PooledRect with the
        // same edges.
        if (obj == null || PooledRect.class != obj.getClass()) {
            return false;
        }
        PooledRect pooledRect = (PooledRect) obj;
        return this.left == pooledRect.left && this.top == pooledRect.top && this.right == pooledRect.right && this.bottom == pooledRect.bottom;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over left, top, right, bottom; edges 1, 2, 3, 4 give 33, then 1026,
        // then 31810. Large values wrap silently.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        // Text is a decoded prefix, then left, top, right and bottom, each after a decoded label,
        // closed by a brace.
        return d_2.a(StringDecoder.KeyDecryptor("ScKit-e5022c80f6c78c516fef391ed8e25f4d09ea83c9bd0e9a9c16242ee044f1f8d0c9364d25e47a87e66d1402f38ba72363",
                "ScKit-daa464f5f2eb62a6")).append(this.left)
                .append(StringDecoder.KeyDecryptor("ScKit-02d64c872335647d4d1769bb1d627cb2",
                "ScKit-daa464f5f2eb62a6")).append(this.top)
                .append(StringDecoder.KeyDecryptor("ScKit-fca8192dfa7ace6b46e4203a7eea4270",
                "ScKit-daa464f5f2eb62a6")).append(this.right)
                .append(StringDecoder.KeyDecryptor("ScKit-f7fa3e245ae0e575eb96e5c67e7c8782",
                "ScKit-daa464f5f2eb62a6")).append(this.bottom).append('}').toString();
    }
}
