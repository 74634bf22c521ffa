package factories;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads2.Binding;

/** Makes the one-element set binding a listener to the executor its callbacks run on. */
public final class SetFactory {
    public static <T> Set<Binding<T>> create(T listener, Executor executor) {
        return Collections.singleton(new Binding<>(listener, executor));
    }
}
