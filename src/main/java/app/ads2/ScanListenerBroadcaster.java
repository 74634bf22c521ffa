package app.ads2;

/*GEN*/
public class ScanListenerBroadcaster {
    public void onStop() {
    }

    public void onError(int a0) {
    }
}
