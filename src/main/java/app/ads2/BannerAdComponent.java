package app.ads2;

/*GEN*/
public class BannerAdComponent {
    public void getViewHolder() {
    }

    public ListenerRegistry getListeners() {
        return null;
    }

    public void getForwarder() {
    }

    public Object getResult() {
        return null;
    }
}
