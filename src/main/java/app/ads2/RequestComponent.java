package app.ads2;

/*GEN*/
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
