package ads.tasks;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks the calls of one API connection that have not completed yet: pending results and pending
 * tasks, each with whether it came from the primary service. Entries are held weakly, so a call
 * nobody waits for any more drops out by itself.
 */
public final class ErrorDialogFragmentV4 {
    public final Map<Object, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<Object, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());
}
