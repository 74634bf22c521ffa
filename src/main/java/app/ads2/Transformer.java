package app.ads2;

/** Turns a request's metadata into the future of its signals. */
public interface Transformer {
    AdFuture requestSignals(Metadata metadata);
}
