package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/*GEN*/
public class AdComponentImpl {
    public Object payloadModule;

    public Object dataModule;

    public Object loaderModule;

    public Object callbackProvider;

    public final AtomicReference listenerSetProvider = new AtomicReference();

    public final AtomicReference responseBinderProvider = new AtomicReference();

    public final AtomicReference overlayListenerProvider = new AtomicReference();
}
