package app.ads2;

/** Supplies dispatcher to ServiceFactory4. */
public abstract class DispatcherSource {
    public TaskDispatcher2 dispatcher;
}
