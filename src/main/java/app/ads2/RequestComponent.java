package app.ads2;

/*GEN*/
public class RequestComponent<T> {
    public void getContext() {
    }

    public boolean getAdapter() {
        return false;
    }

    public Object getRequestState() {
        return null;
    }
}
