package app.ads2;

/**
 * Tells one display listener that a full-screen ad could not be shown, with the error (handed to
 * each listener of a DisplayListenerRegistry). Only kind 0 is created.
 */
public final class ShowFailure implements EventCallback<Object> {
    public final ErrorDetails error;
    public final int kind;

    public ShowFailure(ErrorDetails error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    /** The error as the SDK's error parcel carries it: its code and message. */
    public ShowFailure(ParcelableAccount error, int kind) {
        this(new ErrorDetails(error.userId, error.name), kind);
    }

    @Override
    public void accept(Object listener) {
        ((ShowListener) listener).onShowFailed(error);
    }
}
