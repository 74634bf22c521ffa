package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class CallbackRunnable implements Runnable {
    public final CmacSigner signer;
    public final int kind;

    public CallbackRunnable(CmacSigner signer, int kind) {
        this.signer = signer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
