package app.ads2;

/**
 * The load steps of one request component. prepare starts the request's own input; wrap takes an
 * input the caller already has (a completed future of metadata); submit runs the load on either
 * and gives the future of the ad.
 */
public interface RequestPipeline<AdT> {
    ListenableFuture<?> prepare();

    ListenableFuture<?> wrap(ListenableFuture<?> input);

    ListenableFuture<AdT> submit(ListenableFuture<?> input);
}
