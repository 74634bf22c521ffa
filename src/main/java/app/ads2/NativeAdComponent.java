package app.ads2;

/** Native ad component, as NativeAdLoader uses it. */
public class NativeAdComponent {
    public ResponseForwarder getForwarder() {
        return null;
    }

    public ListenerRegistry getListeners() {
        return null;
    }

    public Object getResult() {
        return null;
    }
}
