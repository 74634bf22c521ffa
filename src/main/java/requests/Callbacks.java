package requests;

/** The callbacks of a request. */
public final class Callbacks {
    private Callbacks() {
    }

    /** Told of a request's error. */
    public interface ErrorListener {
        void onError(Error error);
    }
}
