package app.ads2;

import android.os.Bundle;
import app.kit.Clock;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class PairHolder {
    public Clock clock;
    public AdConfig adConfig;
    public FutureValue futureValue;
    public Scheduler scheduler;
    public AdsInitializer2 adsInitializer2;
    public Bundle bundle;

    public PairHolder(Clock clock, AdConfig adConfig) {
        this.clock = clock;
        this.adConfig = adConfig;
    }

    public PairHolder(FutureValue futureValue, Scheduler scheduler) {
        this.futureValue = futureValue;
        this.scheduler = scheduler;
    }

    public PairHolder(Scheduler scheduler, AdsInitializer2 adsInitializer2) {
        this.scheduler = scheduler;
        this.adsInitializer2 = adsInitializer2;
    }

    public PairHolder(Scheduler scheduler, Bundle bundle) {
        this.scheduler = scheduler;
        this.bundle = bundle;
    }
}
