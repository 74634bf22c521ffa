package app.media;

import app.ads2.Allocation;

import java.util.Arrays;

/**
 * Hands out 64 KiB allocations for buffered media and takes them back into a pool; counts what
 * is handed out against a target size.
 */
public final class DefaultAllocator {
    public static final int ALLOCATION_SIZE = 65536;

    public final boolean trimOnReset;
    public final Allocation[] releaseHolder = new Allocation[1];
    public Object[] availableAllocations = new Allocation[100];
    public int availableCount;
    public int totalAllocated;
    public int targetBufferSize;

    /** The argument is not read; an allocator made this way trims on reset. */
    public DefaultAllocator(int marker) {
        this.trimOnReset = true;
    }

    public synchronized void reset() {
        if (trimOnReset) {
            setTargetBufferSize(0);
        }
    }

    /** Lowering the target below what is handed out drops the pooled allocations above it. */
    public synchronized void setTargetBufferSize(int targetBufferSize) {
        boolean lower = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (lower) {
            trim();
        }
    }

    public synchronized void trim() {
        int targetCount = (targetBufferSize + ALLOCATION_SIZE - 1) / ALLOCATION_SIZE;
        int keep = Math.max(0, targetCount - totalAllocated);
        if (keep >= availableCount) {
            return;
        }
        Arrays.fill(availableAllocations, keep, availableCount, null);
        availableCount = keep;
    }

    public synchronized void release(Allocation[] allocations) {
        if (availableCount + allocations.length >= availableAllocations.length) {
            availableAllocations = Arrays.copyOf(availableAllocations,
                    Math.max(availableAllocations.length * 2, availableCount + allocations.length));
        }
        for (Allocation allocation : allocations) {
            availableAllocations[availableCount++] = allocation;
        }
        totalAllocated -= allocations.length;
        notifyAll();
    }

    public synchronized int getTotalBytesAllocated() {
        return totalAllocated * ALLOCATION_SIZE;
    }
}
