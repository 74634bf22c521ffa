package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Ad event tracker, as AdSignalLoader2 and AdLoader6 use it. */
public abstract class AdEventTracker {
    public final AtomicReference active = new AtomicReference();

    public abstract void reportError(PresentException a0);

    /** Hands the action to each tracked listener. */
    public abstract <T> void dispatch(EventCallback<T> action);
}
