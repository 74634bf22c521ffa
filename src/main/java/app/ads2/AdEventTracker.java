package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/*GEN*/
public abstract class AdEventTracker {
    public final AtomicReference active = new AtomicReference();

    public abstract void reportError(PresentException a0);
}
