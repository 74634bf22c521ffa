package app.ads2;

/** Load context, as NativeAdLoader uses it. */
public class LoadContext {
    public KitServiceHolder holder;

    public String requestId;

    public ListenerProxy2 listener;
}
