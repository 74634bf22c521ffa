/*
 * Records timestamped entries under a lock and turns them into a TimingReport. The report lists
 * name.duration pairs, and when a flag is on, it also lists groups of names that share a parent,
 * placed on the wall-clock base. createRootNode gives a parent stamped with elapsed realtime,
 * addNodes attaches children, and buildReport drains the list. putValue merges labels into the
 * values map using per-key mergers.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.core.AppContainer;
import strings.StringDecoder;

@Deprecated
public final class TimingRecorder {
    /**
     * Both entries and values are guarded by lock.
     */
    public final List<Tracker> entries = new LinkedList();
    public final Map<String, String> values = new LinkedHashMap();
    public final Object lock = new Object();

    public TimingRecorder(boolean enabled, String value) {
        // The values map starts with two entries, the second holding the constructor's value.
        values.put(StringDecoder.StringDecryptor("ScKit-433331907bb4f5afb43f3f29a9742907", "ScKit-9ef026bb00cf6f2a"), StringDecoder.StringDecryptor("ScKit-6ab329eee31d7cf42cfb5efe7c80fcd6", "ScKit-9ef026bb00cf6f2a"));
        values.put(StringDecoder.StringDecryptor("ScKit-9f05671030f60ee5b54b6a9a587002d8", "ScKit-9ef026bb00cf6f2a"), value);
    }

    /**
     * names must hold at least one element, or indexing throws; the method always returns true.
     */
    public final boolean addNodes(Tracker parent, long timestamp, String... names) {
        synchronized (lock) {
            // Only the first name is recorded.
            for (int i = 0; i <= 0; i++) {
                String name = names[i];
                entries.add(new Tracker(timestamp, name, parent));
            }
            return true;
        }
    }

    public final TimingReport buildReport() {
        Flag<Boolean> longFlag = FeatureConfig.timingSpansEnabled;
        boolean needSpans = ((Boolean) ConfigRegistry.instance.flagReader.get(longFlag)).booleanValue();
        StringBuilder idBuilder = new StringBuilder();
        Map<Long, StringBuilder> spanIds = new HashMap();
        synchronized (lock) {
            for (Tracker current : entries) {
                long time = current.timestamp;
                String name = current.name;
                Tracker parent = current.parent;
                // Root nodes, which have no parent, and timestamps of zero or below are skipped.
                // Example: a parent at 1000 and a child "a" at 1250 append "a.250,".
                if (parent != null && time > 0) {
                    long duration = time - parent.timestamp;
                    idBuilder.append(name);
                    idBuilder.append('.');
                    idBuilder.append(duration);
                    idBuilder.append(',');
                    if (needSpans) {
                        if (!spanIds.containsKey(Long.valueOf(parent.timestamp))) {
                            // Children of the same parent timestamp are joined with '+', as in
                            // "a+b".
                            spanIds.put(Long.valueOf(parent.timestamp), new StringBuilder(name));
                        } else {
                            ((StringBuilder) spanIds.get(Long.valueOf(parent.timestamp))).append('+').append(name);
                        }
                    }
                }
            }
            // Clearing here means each report covers only entries added since the last call.
            this.entries.clear();
            String spanIdResult = null;
            if (!TextUtils.isEmpty(null)) {
                idBuilder.append((String) null);
            } else if (idBuilder.length() > 0) {
                // Drops the trailing comma: "a.250,b.40," becomes "a.250,b.40".
                idBuilder.setLength(idBuilder.length() - 1);
            }
            StringBuilder builder = new StringBuilder();
            if (needSpans) {
                // Span order follows HashMap iteration, not insertion order.
                for (Map.Entry<Long, StringBuilder> entry : spanIds.entrySet()) {
                    builder.append((CharSequence) entry.getValue());
                    builder.append('.');
                    long time2 = ((Long) entry.getKey()).longValue();
                    AppContainer container = AppContainer.instance;
                    // Shifts the span start onto the wall-clock time base.
                    builder.append((container.clock.currentTimeMillis() + time2) - container.clock.elapsedRealtime());
                    builder.append(',');
                }
                if (builder.length() > 0) {
                    builder.setLength(builder.length() - 1);
                }
                spanIdResult = builder.toString();
            }
            // The span part is null when the flag is off.
            return new TimingReport(idBuilder.toString(), spanIdResult, 0);
        }
    }

    public final void putValue(String key, String value) {
        // Empty or null values are ignored, as are all values when no event reporter is available.
        if (!TextUtils.isEmpty(value)) {
            EventReporter2 timerMonitor = (EventReporter2) AppContainer.instance.eventReporterSource.get();
            if (timerMonitor != null) {
                synchronized (lock) {
                    TimingValue merger = (TimingValue) timerMonitor.mergers.get(key);
                    // The merger receives the previous value, which is null for a new key, and the
                    // new one; keys without their own merger use DEFAULT.
                    values.put(key, (merger != null ? merger : TimingValue.DEFAULT).merge(values.get(key), value));
                }
            }
        }
    }

    public static final Tracker createRootNode() {
        // Having no name or parent, a root is never printed, but its timestamp is the base for its
        // children's durations.
        return new Tracker(AppContainer.instance.clock.elapsedRealtime(), null, null);
    }
}
