package app.sync;

/** The binder callback that receives the service's answer to one request. */
public abstract class ResultCallback extends CallbackStub {
}
