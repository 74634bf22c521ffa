package app.ads2;

/** Holds the signer that a mediation adapter's events go through. */
public final class MediationAdapterHolder {
    public final CmacSigner inner;

    public MediationAdapterHolder(CmacSigner inner) {
        this.inner = inner;
    }
}
