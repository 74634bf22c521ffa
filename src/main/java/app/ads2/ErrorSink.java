package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** Collects the error events of one request; services tell where the errors are reported. */
public final class ErrorSink {
    public final SdkServices services;
    private final List<ErrorEvent> events = new ArrayList<>();

    public ErrorSink(SdkServices services) {
        this.services = services;
    }

    public synchronized void post(ErrorEvent event) {
        events.add(event);
    }

    /** The events posted so far, oldest first; the sink is emptied. */
    public synchronized List<ErrorEvent> drain() {
        List<ErrorEvent> out = new ArrayList<>(events);
        events.clear();
        return out;
    }
}
