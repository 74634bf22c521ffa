package app.ads2;

import app.kit.Clock;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TimedTask<T> {
    public final SignalSource<T> source;
    public final long timeoutMillis;
    public final Clock clock;

    public TimedTask(SignalSource<T> source, long timeoutMillis, Clock clock) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.clock = clock;
    }
}
