package app.ads2;

/*GEN*/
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
