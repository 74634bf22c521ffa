package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * For platforms without a suppressed list: keeps each owner's suppressed throwables in a map that
 * does not hold the owner alive.
 */
public final class LegacyReporter extends ReporterStrategy {
    public final Map<Throwable, List<Throwable>> suppressedByOwner =
            Collections.synchronizedMap(new WeakHashMap<Throwable, List<Throwable>>());

    @Override
    public void report(Throwable owner, Throwable suppressed) {
        if (suppressed == owner) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        synchronized (suppressedByOwner) {
            List<Throwable> list = suppressedByOwner.get(owner);
            if (list == null) {
                list = new ArrayList<>(1);
                suppressedByOwner.put(owner, list);
            }
            list.add(suppressed);
        }
    }
}
