package app.ads2;

/*GEN*/
public class ListenerBundle {
    public Object listener;

    public Object relay;

    public ListenerBundle(LoadSource a0, ImpressionSource a1, ClickSource a2, VideoSource a3) {
    }
}
