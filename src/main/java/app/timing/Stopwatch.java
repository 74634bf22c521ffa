package app.timing;

import app.kit.Clock;

/** Remembers when a span of work started, read from the given clock. */
public final class Stopwatch {
    public final Clock clock;
    public long startTime;

    public Stopwatch(Clock clock) {
        this.clock = clock;
    }
}
