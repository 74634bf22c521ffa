package app.ads2;

/** Listener bundle, as AdLoadAdapter and CmacSigner use it. */
public class ListenerBundle {
    public Object listener;

    public Object relay;

    public ListenerBundle(LoadSource a0, ImpressionSource a1, ClickSource a2, VideoSource a3) {
    }
}
