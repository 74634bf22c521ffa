package app.ads2;

/*GEN*/
public interface PairListener {
    void onPairEvent(String firstEvent, String secondEvent);
}
