package app.ads2;

/*GEN*/
public class ShowListenerAdapter {
    public ShowListenerAdapter(ShowListener a0, int a1) {
    }
}
