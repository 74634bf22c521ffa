package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds build for ServiceFactory4. */
public class BuildHolder {
    public final AtomicReference factory = new AtomicReference();
}
