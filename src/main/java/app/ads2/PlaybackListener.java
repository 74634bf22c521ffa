package app.ads2;

/*GEN*/
public interface PlaybackListener {
    void onStateChanged(int a0);
}
