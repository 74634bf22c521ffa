package app.ads2;

import app.kit.Clock;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class MeasurementManager {
    public Clock clock;
    public SessionProvider sessionProvider;
    public AdList adList;

    public MeasurementManager(Clock clock, SessionProvider sessionProvider, AdList adList) {
        this.clock = clock;
        this.sessionProvider = sessionProvider;
        this.adList = adList;
    }
}
