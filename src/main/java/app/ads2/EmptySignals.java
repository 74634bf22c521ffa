package app.ads2;

import java.util.concurrent.Callable;

import ads.SignalBundle;

/** Yields the signals of a request for which none are collected: no cached config, no consent config. */
public final class EmptySignals implements Callable<SignalBundle> {
    public static final EmptySignals INSTANCE = new EmptySignals();

    private EmptySignals() {
    }

    @Override
    public SignalBundle call() {
        return new SignalBundle(null, null);
    }
}
