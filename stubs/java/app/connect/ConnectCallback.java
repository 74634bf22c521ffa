package app.connect;

import app.ads2.AdLoadOutcome;
import app.ads2.AdSignalTask;
import app.ads2.AdapterHandle;
import app.ads2.DeferredResult;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ConnectCallback {
    public final AdSignalTask task;
    public final AdapterHandle adapter;
    public final DeferredResult<AdLoadOutcome> result;

    public ConnectCallback(AdSignalTask task, AdapterHandle adapter, DeferredResult<AdLoadOutcome> result) {
        this.task = task;
        this.adapter = adapter;
        this.result = result;
    }
}
