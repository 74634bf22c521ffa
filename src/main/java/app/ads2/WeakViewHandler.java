package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A message handler registered for one message name on a loader, holding its view only weakly:
 * each message goes to the wrapped handler with the view while the view lives; once the view is
 * collected, messages are dropped.
 */
public final class WeakViewHandler implements AdListener<Object> {
    public final WeakReference<?> viewRef;
    public final AdListener handler;

    /** loader and name say where it is registered; the loader has no removal, so they are not kept. */
    public WeakViewHandler(AdLoader7 loader, WeakReference<?> viewRef, String name, AdListener handler) {
        this.viewRef = viewRef;
        this.handler = handler;
    }

    @Override
    public void onEvent(Object source, Map<String, String> params) {
        Object view = viewRef.get();
        if (view != null) {
            handler.onEvent(view, params);
        }
    }
}
