package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/** Holds callback for ServiceBinderStub and ActionDispatcher. */
public class CallbackHolder {
    public final AtomicReference overlayListenerRef = new AtomicReference();

    public Object callback;

    public Object component;
}
