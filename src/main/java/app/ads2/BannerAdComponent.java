package app.ads2;

/** Banner ad component, as NativeAdLoader uses it. */
public class BannerAdComponent {
    public Object getViewHolder() {
        return null;
    }

    public ListenerRegistry getListeners() {
        return null;
    }

    public ResponseForwarder getForwarder() {
        return null;
    }

    public Object getResult() {
        return null;
    }
}
