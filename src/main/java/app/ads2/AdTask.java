package app.ads2;

/** An async step of the SDK's future chains: turns an input into a future of the output. */
public interface AdTask<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
