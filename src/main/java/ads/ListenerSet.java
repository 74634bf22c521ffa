package ads;

import java.util.LinkedHashSet;
import java.util.Set;

import app.ads2.AdEventListener;
import app.ads2.ListenerHolder;

/** The ad event listeners of one ad, each with its executor; an event is handed to every one on its own executor. */
public final class ListenerSet implements AdEventListener {
    public final Set<ListenerHolder<AdEventListener>> listeners;

    public ListenerSet(Set<ListenerHolder<AdEventListener>> listeners) {
        this.listeners = new LinkedHashSet<>(listeners);
    }

    @Override
    public void onAdOpened() {
        for (ListenerHolder<AdEventListener> holder : listeners) {
            AdEventListener listener = holder.listener;
            holder.executor.execute(listener::onAdOpened);
        }
    }
}
