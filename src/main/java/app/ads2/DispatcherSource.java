package app.ads2;

/*GEN*/
public abstract class DispatcherSource {
    public TaskDispatcher2 dispatcher;
}
