package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/*GEN*/
public abstract class ContextHolderFactory {
    public final AtomicReference context = new AtomicReference();
}
