package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands the current value of an optional target reference to an action. Nothing happens while the
 * reference is empty.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> void consumeIfPresent(AtomicReference<T> reference, EventCallback<? super T> action) {
        T target = reference.get();
        if (target != null) {
            action.accept(target);
        }
    }

    public static void consumeIfPresent(AtomicReference<?> reference, NodeVisitor visitor) {
        Object target = reference.get();
        if (target != null) {
            visitor.dispatch(target);
        }
    }
}
