/*
 * Runs one of two deferred actions, chosen by which constructor built it. With a TaskState, it
 * calls g() on the tracker's delegate host, logs elapsed time at the host's current time and then
 * calls endAllEvents. With a ConfigStore, it releases the store, logs an info message and starts
 * an upload through the store's manager. Both constructors hand the UploadTask to DelayedTask.
 */
package app.measurement;

import app.ads2.TaskState;

import strings.protection.runtime.support.text.decoder.StringDecoder;

public final class DeferredTask extends DelayedTask {

    // Selects which kind of target execute() works on.
    public final int mode;
    /**
     * Holds a TaskState when mode is 0 and a ConfigStore when mode is 1; execute() casts it back
     * on that basis.
     */
    public final Object target;

    public DeferredTask(TaskState tracker, UploadTask handle) {
        super(handle);
        this.mode = 0;
        this.target = tracker;
    }

    public DeferredTask(ConfigStore store, UploadTask handle) {
        super(handle);
        this.mode = 1;
        this.target = store;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0: {
                TaskState tracker = (TaskState) target;
                ServiceHost host = (ServiceHost) tracker.delegate;
                host.g();
                long now = host.a.n.currentTimeMillis();
                tracker.logElapsed(false, false, now);
                // The delegate is read again after logElapsed, and the time is read a second time,
                // so endAllEvents gets a timestamp taken after the elapsed log.
                host = (ServiceHost) tracker.delegate;
                host.a.l().endAllEvents(host.a.n.currentTimeMillis());
                return;
            }
            // Every mode other than 0 lands here and casts target to ConfigStore.
            default: {
                ConfigStore store = (ConfigStore) target;
                store.release();
                store.appServices.x().info.log(StringDecoder.decode("ScKit-91eb7b8a3878f26ee56c1767c3ede9ec2232426eb7d75430cdf43419cc7b6689ddd00c1e304b1d551a5d2b60877ff89f",
                        "ScKit-0dd09ba13df77c6a"));
                // Release and the info log both happen before the upload is started.
                store.manager.upload();
                return;
            }
        }
    }
}
