package app.ads2;

import app.kit.Clock;

/** Times signal loads: the clock their start and end are read from. */
public final class LatencyTracker {
    public Clock clock;
}
