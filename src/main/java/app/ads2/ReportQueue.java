package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** Reports waiting to be sent, in the order they were added. */
public final class ReportQueue<T> {
    private final List<T> pending = new ArrayList<>();

    public synchronized void add(T report) {
        pending.add(report);
    }
}
