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

    /** Keeps the event code while enabled; a disabled provider records nothing. */
    public final synchronized void record(int code) {
        if (this.enabled) {
            this.recorded.add(code);
        }
    }
}
