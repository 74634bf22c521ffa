package app.ads2;

import java.util.function.Consumer;

/** Passes each signal response on to its sink. */
public final class ResponseRelay {
    public Consumer<SignalResponse> sink;
}
