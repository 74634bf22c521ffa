package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class FutureHolder {
    /** The future of the remote call, replaced as steps are chained onto it. */
    public ListenableFuture future;

    public void prepare() {
    }
}
