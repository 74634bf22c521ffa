package app.ads2;

/** Exposes a third-party mediation adapter (its object in adapter) to the SDK as a MediationAdapter. */
public class MediationAdapterWrapper extends MediationAdapterStub {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
