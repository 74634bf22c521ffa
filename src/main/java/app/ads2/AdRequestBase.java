package app.ads2;

/**
 * A request component for one ad of type T: the component that loads it, the request info, and
 * the pipelines that run its load (from the request itself, or from metadata given to it).
 */
public interface AdRequestBase<T> {
    AdComponent component();

    AdRequestInfo getRequestInfo();

    /** The holder of the config the request was built with. */
    AdConfigHolder getSession();

    /** The pipeline that loads the ad from this request. */
    RequestPipeline<T> createBuilder();

    /** The pipeline that loads the ad from metadata handed in by the caller. */
    RequestPipeline<T> createCallback();
}
