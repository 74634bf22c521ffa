package ads;

import app.ads2.AdTask;
import app.ads2.ListenableFuture;

/**
 * Recovery step of a signals request: when the direct path fails, the request goes to the remote
 * signals service, with the calling uid as the version argument.
 */
public final class SignalFallback implements AdTask<Throwable, Object> {
    public final Session session;
    public final SignalRequest request;
    public final int callingUid;

    public SignalFallback(Session session, SignalRequest request, int callingUid) {
        this.session = session;
        this.request = request;
        this.callingUid = callingUid;
    }

    /** The same step for the timed path; the last argument only picks this overload. */
    public SignalFallback(Session session, SignalRequest request, int callingUid, Object marker) {
        this(session, request, callingUid);
    }

    @Override
    public ListenableFuture<Object> apply(Throwable error) {
        return session.requestRemoteSignals(request, callingUid);
    }
}
