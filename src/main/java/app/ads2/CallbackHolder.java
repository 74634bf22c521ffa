package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/*GEN*/
public class CallbackHolder {
    public final AtomicReference overlayListenerRef = new AtomicReference();

    public Object callback;

    public Object component;
}
