package app.ads2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class EventHub {
    public final Listeners listeners = new Listeners();

    /** The hub's listeners; an action is handed to each of them. */
    public static final class Listeners {
        public final Set<HubListener> set = new CopyOnWriteArraySet<>();

        public void forEachListener(EventCallback<? super HubListener> action) {
            for (HubListener listener : set) {
                action.accept(listener);
            }
        }
    }
}
