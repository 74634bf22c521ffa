package app.ads2;

/** Turns a request into the future of its answer. */
public interface AsyncTransform {
    ListenableFuture transform(RequestInfo requestInfo);
}
