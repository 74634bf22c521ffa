package app.ads2;

/**
 * Loads one ad of a mediation response through an adapter: dispatch asks the adapter to load the
 * ad for the request and response, and load builds the SDK's ad from what the adapter returned.
 */
public interface RequestHandler<A, C> {
    Object load(AdRequestBundle request, RemoteSettings settings, AdapterWrapper<A, C> adapter)
            throws ServiceException, FetchException;

    void dispatch(AdRequestBundle request, RemoteSettings settings, AdapterWrapper<A, C> adapter)
            throws ServiceException;
}
