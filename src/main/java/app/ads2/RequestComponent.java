package app.ads2;

/**
 * The component built for one ad request: the request's context (request, slot name, targeting)
 * and the adapter it was loaded with, if any.
 */
public interface RequestComponent<AdT> {
    RequestContext getContext();

    /** The adapter a cached ad was loaded with, or null. */
    Object getAdapter();

    /** The request's state, which carries the extras of a cached load. */
    RequestState getRequestState();
}
