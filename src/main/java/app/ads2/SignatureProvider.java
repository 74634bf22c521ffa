package app.ads2;

import app.storage.DatabaseWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Records ad events: one ScanRequest2 event message that callers fill under this object's lock
 * while enabled, and the event codes recorded in order. Made without a writer it stays disabled;
 * with a DatabaseWriter it is enabled once that writer has loaded its logging service.
 */
public final class SignatureProvider {
    public final DatabaseWriter writer;
    public final boolean enabled;
    public final ScanRequest2Builder builder = ScanRequest2.newBuilder();
    public final List<Integer> recorded = new ArrayList<>();

    public SignatureProvider() {
        this.writer = null;
        this.enabled = false;
    }

    public SignatureProvider(DatabaseWriter writer) {
        this.writer = writer;
        this.enabled = writer.completed;
    }

    /** Takes the task a render failure hands over; the provider keeps no tasks. */
    public final void submit(RenderFailureTask task) {
    }

    /** Takes the dispatcher that carries an ad load's result; the provider keeps none. */
    public final void dispatch(ActionDispatcher action) {
    }

    /** Keeps the event code while enabled; a disabled provider records nothing. */
    public final synchronized void record(int code) {
        if (this.enabled) {
            this.recorded.add(code);
        }
    }

    /** Takes the version holder, names and key params the provider signs with; it keeps none of them. */
    public final void attach(MultiTypeHolder params) {
    }
}
