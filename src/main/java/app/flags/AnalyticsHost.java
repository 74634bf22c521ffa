package app.flags;

import android.util.Log;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-app analytics client: its tasks run one at a time on executor and call client, the
 * implementation loaded from its module. A failure while starting up stops data collection:
 * later tasks are aborted.
 */
public class AnalyticsHost {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AnalyticsClient client;
    public boolean failed;

    /** A startup failure marks the client failed; any failure is logged. */
    public void handleError(Exception exception, boolean startup, boolean report) {
        failed |= startup;
        Log.w(getClass().getSimpleName(), startup ? "Data collection startup failed" : "Error with data collection", exception);
    }

    /** Performs an action on the client; with a response, waits up to 5 s for its bundle. */
    public Bundle dispatch(Bundle action, boolean withResponse) {
        BundleResultHolder result = new BundleResultHolder();
        executor.execute(new EventTask(this, action, result));
        return withResponse ? result.awaitResult(5000) : null;
    }

    public void sendEvent(String origin, String name, Bundle params) {
        executor.execute(new EventLogTask(this, null, origin, name, params, true, true));
    }

    /** The user properties the client answers within 5 s; only number and string values are kept. */
    public Map<String, Object> getValues(String origin, String prefix, boolean internal) {
        BundleResultHolder result = new BundleResultHolder();
        executor.execute(new EventTask(this, origin, prefix, internal, result));
        Bundle bundle = result.awaitResult(5000);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> values = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                values.put(key, value);
            }
        }
        return values;
    }

    /** The most user properties the client allows for origin; 25 when it does not answer in 10 s. */
    public int count(String origin) {
        BundleResultHolder result = new BundleResultHolder();
        executor.execute(new EventTask(this, origin, result));
        Integer max = BundleResultHolder.castBundleValue(result.awaitResult(10000), Integer.class);
        return max == null ? 25 : max;
    }

    public List<Bundle> getBundles(String origin, String prefix) {
        BundleResultHolder result = new BundleResultHolder();
        executor.execute(new EventTask(this, origin, prefix, result));
        List<Bundle> bundles = BundleResultHolder.castBundleValue(result.awaitResult(5000), List.class);
        return bundles == null ? new ArrayList<>() : bundles;
    }

    /** An event id from the client; without an answer in 500 ms, a random id made unique by a counter. */
    public long getTimestamp() {
        BundleResultHolder result = new BundleResultHolder();
        executor.execute(new ScreenEventTask(this, result, 1));
        Long id = BundleResultHolder.castBundleValue(result.awaitResult(500), Long.class);
        if (id != null) {
            return id;
        }
        return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++eventIds;
    }

    private int eventIds;

    /** The client's app id, or null when it does not answer within 500 ms. */
    public String getAppId() {
        BundleResultHolder result = new BundleResultHolder();
        executor.execute(new ScreenEventTask(this, result, 0));
        return result.awaitString(500);
    }

    /** The name the analytics service is known by; none is set. */
    public String name;

    /** The client's session key; the client is not asked for it, so there is none. */
    public String getSessionKey() {
        return null;
    }

    /** The client's version; the client is not asked for it, so there is none. */
    public String getVersion() {
        return null;
    }
}
