package app.ads2;

/** Told of an ad event while signals are collected. */
public interface SignalErrorListener {
    void onAdEvent(AdBase ad);
}
