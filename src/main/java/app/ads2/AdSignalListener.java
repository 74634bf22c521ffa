package app.ads2;

/** Supplies the signal providers an ad's signals are collected from. */
public interface AdSignalListener {
    SignalProvider[] getSignalProviders();
}
