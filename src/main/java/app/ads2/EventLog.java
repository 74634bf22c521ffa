package app.ads2;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A request's timing log: markers with the thread and time they were added, written out once by
 * dump. enabled is on only when verbose logging is on for the log tag.
 */
public class EventLog {
    public static boolean enabled = Log.isLoggable("EventLog", Log.VERBOSE);

    private final List<Object[]> markers = new ArrayList<>();

    private boolean finished;

    public synchronized void addMarker(String name, long threadId) {
        if (finished) {
            throw new IllegalStateException("Marker added to finished log");
        }
        markers.add(new Object[]{name, threadId, SystemClock.elapsedRealtime()});
    }

    /** Logs the total time and each marker's time since the one before it. */
    public synchronized void dump(String header) {
        finished = true;
        if (markers.isEmpty()) {
            return;
        }
        long first = (Long) markers.get(0)[2];
        long previous = first;
        Log.d("EventLog", "(" + ((Long) markers.get(markers.size() - 1)[2] - first) + " ms) " + header);
        for (Object[] marker : markers) {
            long time = (Long) marker[2];
            Log.d("EventLog", "(+" + (time - previous) + ") [" + marker[1] + "] " + marker[0]);
            previous = time;
        }
    }
}
