package ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Content candidates found by the screen scanner, in the order they were found. Readers take the
 * lock, then read or remove items; add appends under the same lock.
 */
public final class CandidateQueue<T> {
    public final Object lock = new Object();
    public final List<T> items = new ArrayList<>();

    public void add(T item) {
        synchronized (this.lock) {
            this.items.add(item);
        }
    }
}
