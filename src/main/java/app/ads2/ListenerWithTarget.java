package app.ads2;

import java.util.Map;

/**
 * A message listener that wraps another one, its target, and passes each message on to it. A
 * wrapper is found again, for removal, by its target.
 */
public class ListenerWithTarget<T> implements AdListener<T> {
    public final AdListener<? super T> target;

    public ListenerWithTarget(AdListener<? super T> target) {
        this.target = target;
    }

    @Override
    public void onEvent(T source, Map<String, String> params) {
        target.onEvent(source, params);
    }
}
