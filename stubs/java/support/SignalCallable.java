package support;

import java.util.concurrent.Callable;

import ads.Session;
import ads.SignalRequest;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalCallable implements Callable<Object> {
    public final Session session;
    public final SignalRequest request;

    public SignalCallable(Session session, SignalRequest request) {
        this.session = session;
        this.request = request;
    }

    @Override
    public Object call() {
        return null;
    }
}
