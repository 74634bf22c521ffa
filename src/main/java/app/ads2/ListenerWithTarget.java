package app.ads2;

import java.util.Map;

/**
 * A message listener that wraps another one, its target, and passes each message on to it. A
 * wrapper is found again, for removal, by its target. The target is held raw, since a subclass
 * may hand it another source than the one it receives.
 */
public class ListenerWithTarget<T> implements AdListener<T> {
    public final AdListener target;

    public ListenerWithTarget(AdListener target) {
        this.target = target;
    }

    @Override
    public void onEvent(T source, Map<String, String> params) {
        target.onEvent(source, params);
    }
}
