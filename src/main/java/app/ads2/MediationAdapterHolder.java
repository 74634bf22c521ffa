package app.ads2;

/** Holds the signer that a mediation adapter's events go through. */
public final class MediationAdapterHolder {
    public CmacSigner inner;
}
