package app.ads2;

/** Loads the input a request's metadata selects. */
public interface PolicySelector {
    ListenableFuture selectPolicy(Metadata metadata);
}
