package app.ads2;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.common.IntOption;
import markers.Receiver;
import task.WindowTask;

/**
 * A signal source made of an executor and its inputs. The constructor used fixes the signal it
 * computes on the executor: the device identifier for a set of requested signal names, the
 * module and app facts for a version, or the host's value list.
 */
public final class TaskInput implements SignalSource {
    public final Scheduler executor;
    public final Context context;
    /** The requested signal names (a Set) or the VersionInfo, as the task reads it. */
    public final Object payload;
    public final List<String> items;
    public final IntOption option;
    /** For the inputs built from a logger or an adapter: that object and the executor it runs on. */
    public Object source;
    public java.util.concurrent.Executor runner;

    public TaskInput(Scheduler executor, Context context, Set<String> signalNames) {
        this(executor, context, signalNames, null, null);
    }

    public TaskInput(Scheduler executor, Context context, VersionInfo version) {
        this(executor, context, version, null, null);
    }

    public TaskInput(IntOption option, Scheduler executor, List<String> items) {
        this(executor, null, null, items, option);
    }

    public TaskInput(Object logger, Scheduler executor, String name) {
        this(executor, null, name, null, null);
        this.source = logger;
    }

    public TaskInput(Object logger, Scheduler executor, Context context) {
        this(executor, context, null, null, null);
        this.source = logger;
    }

    /** The app-store input: the store info and the context holder's reference, kept as the payload. */
    public TaskInput(AppStoreInfo appStore, Scheduler executor, Object contextReference) {
        this(executor, null, contextReference, null, null);
        this.source = appStore;
    }

    public TaskInput(Context context, String name, Scheduler executor) {
        this(executor, context, name, null, null);
    }

    public TaskInput(WebViewAdapter adapter, java.util.concurrent.Executor executor, Context context) {
        this(null, context, null, null, null);
        this.source = adapter;
        this.runner = executor;
    }

    private TaskInput(Scheduler executor, Context context, Object payload, List<String> items, IntOption option) {
        this.executor = executor;
        this.context = context;
        this.payload = payload;
        this.items = items;
        this.option = option;
    }

    @Override
    public ListenableFuture asFuture() {
        if (this.items != null) {
            return this.executor.submit(new DeviceSnapshotTask(this, (app.util2.ResultHandler) null));
        }
        if (this.payload instanceof VersionInfo) {
            return this.executor.submit(new WindowTask(this, (Receiver) null));
        }
        return this.executor.submit(new WindowTask(this));
    }
}
