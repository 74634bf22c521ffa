package app.ads2;

/** Timing setup, as AdsInitializer2 uses it. */
public class TimingSetup {
    public TimingSetup(AdsInitializer2 a0) {
    }

    public Object begin() {
        return null;
    }
}
