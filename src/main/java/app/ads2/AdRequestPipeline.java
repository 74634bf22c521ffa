package app.ads2;

/** Ad request pipeline, as AdLoadBuilder and TaskStep use it: it keeps the last component it built. */
public interface AdRequestPipeline {
    Object getLastComponent();

    /**
     * Starts a load of the request params; the factory builds the component. A pipeline that takes
     * its requests in the loader's shape gives null here.
     */
    default ListenableFuture load(RequestParams params, ComponentFactory factory, Object extra) {
        return null;
    }
}
