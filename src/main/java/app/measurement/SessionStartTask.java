package app.measurement;

/**
 * What a posted session start carries: the tracker's handler and the wall-clock and
 * elapsed-realtime readings taken when the session started.
 */
public final class SessionStartTask {
    public final androidx.appcompat.widget.d0_2 handler;
    public final long timestamp;
    public final long elapsedRealtime;

    public SessionStartTask(androidx.appcompat.widget.d0_2 handler, long timestamp, long elapsedRealtime) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
    }
}
