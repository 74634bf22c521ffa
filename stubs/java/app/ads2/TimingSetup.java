package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class TimingSetup {
    public final AdsInitializer2 initializer;

    public TimingSetup(AdsInitializer2 initializer) {
        this.initializer = initializer;
    }

    public ListenableFuture begin() {
        return null;
    }
}
