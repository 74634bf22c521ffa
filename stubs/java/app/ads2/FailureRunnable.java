package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class FailureRunnable implements Runnable {
    public final CmacSigner signer;
    public final ParcelableAccount error;

    public FailureRunnable(CmacSigner signer, ParcelableAccount error) {
        this.signer = signer;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
