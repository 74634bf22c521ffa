package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import ads.overlay.AdTask;

/**
 * Maps each listener to the executor it is notified on. Adding the same listener again replaces
 * its executor.
 */
public class ListenerRegistry<ListenerT> {
  public final Map<ListenerT, Executor> listeners = new HashMap<>();
  /** The bindings this registry was made from; a child registry made per request shares them. */
  public final Set<Binding<ListenerT>> source;
  /** The registry a child registry was made from, when it was made as one. */
  public ListenerRegistry<ListenerT> parent;

  /** A registry with no listeners yet; they are added with addListener. */
  public ListenerRegistry() {
    this(java.util.Collections.emptySet());
  }

  public ListenerRegistry(Set<Binding<ListenerT>> bindings) {
    this.source = bindings;
    synchronized(this) {
      for (Binding<ListenerT> binding : bindings) {
        synchronized(this) {
          addListener(binding.listener, binding.executor);
        }
      }
    }
  }

  public final void addListener(ListenerT listener, Executor executor) {
    synchronized(this) {
      this.listeners.put(listener, executor);
    }
  }

  public final void notifyListeners(EventCallback<ListenerT> callback) {
    synchronized(this) {

      for (Map.Entry<ListenerT, Executor> entry : listeners.entrySet()) {
        ListenerT listener = entry.getKey();
        // Each callback is handed to the listener's own executor. The lock covers only this
        // hand-off, unless an executor runs tasks inline.
        entry.getValue().execute(new AdTask(callback, listener));
      }
    }
  }

  /** Tells each listener, a load-failure listener, that the load failed with the error. */
  public final void notifyError(ParcelableAccount error) {
    notifyListeners(listener -> ((AdPauseListener) listener).onAdFailed(error));
  }

  /** The same as notifyError. */
  public final void register(ParcelableAccount error) {
    notifyError(error);
  }
}
