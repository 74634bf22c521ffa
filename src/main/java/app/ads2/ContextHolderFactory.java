package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Creates context holder for AdRequestProvider. */
public abstract class ContextHolderFactory {
    public final AtomicReference context = new AtomicReference();
}
