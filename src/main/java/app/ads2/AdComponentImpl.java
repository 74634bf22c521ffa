package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Ad component impl, as AdLoadBuilder and SessionLoader use it. */
public class AdComponentImpl {
    public Object payloadModule;

    public Object dataModule;

    public Object loaderModule;

    public Object callbackProvider;

    public final AtomicReference listenerSetProvider = new AtomicReference();

    public final AtomicReference responseBinderProvider = new AtomicReference();

    public final AtomicReference overlayListenerProvider = new AtomicReference();
}
