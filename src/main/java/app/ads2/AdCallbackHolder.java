package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds ad callback for DispatchRunnable and SignalsLoader. */
public class AdCallbackHolder {
    public final AtomicReference proxy = new AtomicReference();

    public final AtomicReference handleRef = new AtomicReference();

    public final AtomicReference clockRef = new AtomicReference();

    public final AtomicReference readyFlag = new AtomicReference();

    public final AtomicReference callbackRef = new AtomicReference();

    public final AtomicReference clockAttached = new AtomicReference();

    public final AtomicReference proxyRef = new AtomicReference();

    public final AtomicReference deliveryRef = new AtomicReference();

    public final AtomicReference clock = new AtomicReference();

    public final AtomicReference clockReady = new AtomicReference();

    public AdCallbackHolder(AdMetadata a0) {
    }

    public Object getHandle() {
        return null;
    }

    public void notifyReady() {
    }

    public void dispatchPending() {
    }

    public void onResult(ParcelableAccount a0) {
    }

    public void invoke() {
    }

    public void handleEvent(ParcelableAccount a0) {
    }

    public void notifyChanged() {
    }

    public Object listener() {
        return null;
    }

    public void reportError(ParcelableAccount a0) {
    }

    public void dispatch(ParcelableAccount a0) {
    }

    public void notifyError(ParcelableAccount a0) {
    }
}
