package app.ads2;

/** Show listener adapter, as SessionLoader uses it. */
public class ShowListenerAdapter {
    public ShowListenerAdapter(ShowListener a0, int a1) {
    }
}
