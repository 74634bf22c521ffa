package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ad event tracker, as AdSignalLoader2 and AdLoader6 use it. */
public abstract class AdEventTracker {
    /** Whether the tracked ad is active (AdSessionStub reads it to tell a live session). */
    public final AtomicBoolean active = new AtomicBoolean();

    public abstract void reportError(PresentException a0);

    /** Hands the action to each tracked listener. */
    public abstract <T> void dispatch(EventCallback<T> action);
}
