package app.session;

import app.ads2.AdLoadException;
import app.ads2.ParcelableAccount;
import app.ads2.ResultFuture;

/**
 * One mediation request as its adapter's listener reports it back: future settles with null when
 * the adapter is done, or fails with the error code (and message) it gave. responded is set once
 * the adapter has answered with an error of its own.
 */
public class ListenerSession {
    public boolean responded;
    public final SessionFuture future = new SessionFuture();

    /** The adapter failed with this error (its code and message). */
    public void bind(ParcelableAccount error) {
        future.fail(new AdLoadException(error.userId, error.name));
    }

    public void fail(int code) {
        future.fail(new AdLoadException(code));
    }

    public void error(int code, String message) {
        future.fail(new AdLoadException(code, message));
    }

    /** The session's result: settled once by the listener. */
    public static final class SessionFuture extends com.google.android.gms.internal.ads.q0_2<Object> implements ResultFuture<Object> {
        @Override
        public boolean complete(Object value) {
            return l(value);
        }

        public boolean fail(Throwable error) {
            return m(error);
        }
    }
}
