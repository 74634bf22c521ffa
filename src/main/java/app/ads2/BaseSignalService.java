package app.ads2;

/** Base signal service, as SignalService uses it. */
public abstract class BaseSignalService {
    /** Handles one query-info request; the result goes to the callback. */
    public abstract void handleRequest(app.binder.RemoteService context, QueryInfoRequest event, SignalResultListener callback);

}
