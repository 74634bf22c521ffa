package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class ListenerDelegate {
    public void onAccountChange(ParcelableAccount a0) { }
    public void onBlur() { }
    public void onClose() { }
    public void onCode(int a0) { }
    public void onCreate() { }
    public void onDestroy() { }
    public void onFocus() { }
    public void onInfo(Info a0) { }
    public void onKeyVersion(AdKeyVersion a0) { }
    public void onLoad() { }
    public void onPair(String a0, String a1) { }
    public void onPause() { }
    public void onReady() { }
    public void onRestart() { }
    public void onResume() { }
    public void onStop() { }
    public void onText(String a0) { }
    public void deliver(Object a0, String a1) { }
}
