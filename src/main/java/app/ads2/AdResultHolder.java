package app.ads2;

/** Holds ad result for CallbackAdapter and AsyncCallDispatcher. */
public class AdResultHolder {
    public Object value;

    public Object result;

    public AdResultHolder(AdWebView a0) {
    }

    public void complete(Object a0) {
    }

    public void set(Object a0) {
    }

    public Object fail(FetchException a0) {
        return null;
    }
}
