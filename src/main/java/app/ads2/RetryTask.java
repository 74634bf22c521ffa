package app.ads2;

/**
 * The load an adapter owes once it has finished initializing: kept by the adapter's callback and
 * run when initialization succeeds.
 */
public final class RetryTask implements Runnable {
    public final AdLoadAdapter handler;
    public final AdRequestBundle request;
    public final RemoteSettings settings;
    public final AdapterWrapper args;

    public RetryTask(AdLoadAdapter handler, AdRequestBundle request, RemoteSettings settings, AdapterWrapper args) {
        this.handler = handler;
        this.request = request;
        this.settings = settings;
        this.args = args;
    }

    @Override
    public void run() {
        AdLoadAdapter.dispatchRequest(request, settings, args);
    }
}
