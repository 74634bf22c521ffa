package queues;

import java.util.ArrayDeque;

import app.tasks.Task;

/**
 * Listeners waiting on one task. flush hands each queued entry the task once, in the order they
 * were added; entries added while a flush runs are picked up by that same flush.
 */
public final class ListenerQueue {

    /** A queued listener: told once that the task finished. */
    public interface Entry {
        void onTaskDone(Task<?> task);
    }

    public final Object lock = new Object();
    public final int capacity;
    public ArrayDeque<Entry> queue;
    public boolean flushing;

    public ListenerQueue(int capacity) {
        this.capacity = capacity;
    }

    public final void add(Entry entry) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>(this.capacity);
            }
            this.queue.add(entry);
        }
    }

    public final void flush(Task<?> task) {
        synchronized (this.lock) {
            if (this.queue == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            Entry entry;
            synchronized (this.lock) {
                entry = this.queue.poll();
                if (entry == null) {
                    this.flushing = false;
                    return;
                }
            }
            entry.onTaskDone(task);
        }
    }
}
