package app.ads2;

/** Turns a request into the future of its answer. */
public interface AsyncTransform<R> {
    ListenableFuture transform(R request);
}
