package app.ads2;

/*GEN*/
public class LoadContext {
    public KitServiceHolder holder;

    public String requestId;

    public ListenerProxy2 listener;
}
