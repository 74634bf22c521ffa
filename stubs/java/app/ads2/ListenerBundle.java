package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerBundle {
    public final LoadSource loadSource;
    public final ImpressionSource impressionSource;
    public final ClickSource clickSource;
    public final VideoSource videoSource;

    public ListenerBundle(LoadSource loadSource, ImpressionSource impressionSource, ClickSource clickSource, VideoSource videoSource) {
        this.loadSource = loadSource;
        this.impressionSource = impressionSource;
        this.clickSource = clickSource;
        this.videoSource = videoSource;
    }

    /** The load listener and the callback relay set on the bundle after it is built. */
    public LoadListener listener;
    public CallbackRelay relay;
}
