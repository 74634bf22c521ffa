package app.ads2;

import app.kit.Clock;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TimeoutSignal<T> {
    public final T source;
    public final Long timeoutMillis;
    public final Clock clock;

    public TimeoutSignal(T source, Long timeoutMillis, Clock clock) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.clock = clock;
    }
}
