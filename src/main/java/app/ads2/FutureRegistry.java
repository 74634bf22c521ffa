package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps futures of work still in flight reachable; each is taken out again when it completes,
 * whether it succeeded or failed.
 */
public final class FutureRegistry {
    public static final Set<AdFuture> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private FutureRegistry() {
    }
}
