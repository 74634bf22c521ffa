package app.ads2;

/** Pair listener: the calls DelegatingListener makes on it. */
public interface PairListener {
    void onPairEvent(String firstEvent, String secondEvent);
}
