package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** Reports waiting to be sent, in the order they were added; drain hands them over and empties the queue. */
public final class ReportQueue<T> {
    private final List<T> pending = new ArrayList<>();

    public synchronized void add(T report) {
        pending.add(report);
    }

    public synchronized List<T> drain() {
        List<T> out = new ArrayList<>(pending);
        pending.clear();
        return out;
    }
}
