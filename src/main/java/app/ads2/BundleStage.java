package app.ads2;

/** The next stage of a request pipeline: takes the future of a request bundle and returns the future of its result. */
public interface BundleStage {
    AdFuture handle(ListenableFuture bundle);
}
