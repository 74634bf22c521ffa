package app.ads2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Two result senders flushed together, and the listeners told when they start. */
public final class HolderPair {
    private ResultSender primary;
    private ResultSender secondary;
    private final Listeners<StartListener> listeners = new Listeners<>();

    public ResultSender primary() {
        return primary;
    }

    public ResultSender secondary() {
        return secondary;
    }

    public Listeners<StartListener> listeners() {
        return listeners;
    }

    /** A list of listeners; dispatch calls each one in turn. */
    public static final class Listeners<T> {
        private final CopyOnWriteArrayList<T> items = new CopyOnWriteArrayList<>();

        public void dispatch(Consumer<? super T> call) {
            for (T listener : items) {
                call.accept(listener);
            }
        }
    }
}
