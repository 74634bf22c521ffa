package ads;

import app.ads2.DeferredResult;
import app.playservices.messages.BaseClient;

/**
 * One connection to the signals service, shared by concurrent requests: while connecting is set,
 * callers wait on result instead of connecting again. All fields are read and changed under lock.
 */
public final class SignalClient {
    public final Object lock = new Object();
    public BaseClient gmsClient;
    public boolean connecting;
    /** The request of the caller that started the connection. */
    public SignalRequest request;
    public DeferredResult result = new DeferredResult<>();
}
