package app.ads2;

/** A future that can hand out its failure without throwing: null unless it failed. */
public interface FailableFuture {
    Throwable getFailure();
}
