package app.flags;

import android.os.Bundle;

import java.util.Objects;

import app.binder.LocalWrapper;
import app.binder.RemoteService;

/**
 * Client calls of the in-app analytics host, one constructor per call. Kinds: 0 clears a
 * conditional user property, 1 performs an action, 2 reads user properties, 3 reads the most user
 * properties allowed, 4 reads conditional user properties, 5 sets a user property, 6 sets the
 * current screen. Reads answer into result; an aborted read answers null so its waiter goes on.
 */
public final class EventTask extends AnalyticsTask {
    public final int kind;
    public final String first;
    public final String second;
    public final Object payload;
    public final boolean flag;
    public final BundleResultHolder result;

    public EventTask(AnalyticsHost host, String name, String origin, Bundle params) {
        this(host, 0, name, origin, params, false, null);
    }

    public EventTask(AnalyticsHost host, Bundle action, BundleResultHolder result) {
        this(host, 1, null, null, action, false, result);
    }

    public EventTask(AnalyticsHost host, String origin, String prefix, boolean internal, BundleResultHolder result) {
        this(host, 2, origin, prefix, null, internal, result);
    }

    public EventTask(AnalyticsHost host, String origin, BundleResultHolder result) {
        this(host, 3, origin, null, null, false, result);
    }

    public EventTask(AnalyticsHost host, String origin, String prefix, BundleResultHolder result) {
        this(host, 4, origin, prefix, null, false, result);
    }

    public EventTask(AnalyticsHost host, String origin, String name, Object value, boolean internal) {
        this(host, 5, origin, name, value, internal, null);
    }

    public EventTask(AnalyticsHost host, RemoteService activity, String screenName, String screenClass) {
        this(host, 6, screenName, screenClass, activity, false, null);
    }

    private EventTask(AnalyticsHost host, int kind, String first, String second, Object payload, boolean flag, BundleResultHolder result) {
        super(host, true);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.flag = flag;
        this.result = result;
    }

    @Override
    public final void execute() {
        // The client is read when the task runs; without one the task fails and aborts.
        AnalyticsClient client = Objects.requireNonNull(host.client);
        switch (kind) {
            case 0:
                client.clearConditionalUserProperty(first, second, (Bundle) payload);
                return;
            case 1:
                client.performAction((Bundle) payload, result, timestamp);
                return;
            case 2:
                client.getUserProperties(first, second, flag, result);
                return;
            case 3:
                client.getMaxUserProperties(first, result);
                return;
            case 4:
                client.getConditionalUserProperties(first, second, result);
                return;
            case 5:
                client.setUserProperty(first, second, new LocalWrapper<>(payload), flag, timestamp);
                return;
            default:
                client.setCurrentScreen((RemoteService) payload, first, second, timestamp);
        }
    }

    @Override
    public final void abort() {
        if (result != null) {
            result.setResult(null);
        }
    }
}
