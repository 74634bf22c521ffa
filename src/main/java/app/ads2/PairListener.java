package app.ads2;

/*GEN*/
public interface PairListener {
    void onPairEvent(String a0, String a1);
}
