package app.ads2;

/** Request component, as AppOpenAdLoaderBase and AdLoadBuilder use it. */
public class RequestComponent<T> {
    public RequestContext getContext() {
        return null;
    }

    public boolean getAdapter() {
        return false;
    }

    public Object getRequestState() {
        return null;
    }
}
