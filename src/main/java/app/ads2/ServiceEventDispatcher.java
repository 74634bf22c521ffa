package app.ads2;

import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.binder.RemoteService;

/**
 * A service delegate that hands the offline service's events to the listener sets it holds:
 * events, lifecycle (destroyed, resumed), start, and the stop handler. The adapter reports that
 * reach it as a delegate are not passed on to those sets.
 */
public class ServiceEventDispatcher implements ServiceDelegate {
    public final ListenerSet<Object> eventListeners = new ListenerSet<>();
    public final ListenerSet<LifecycleListener> lifecycleListeners = new ListenerSet<>();
    public final ListenerSet<StartListener> startListeners = new ListenerSet<>();
    public StopHandler stopHandler;

    @Override
    public void onSourceReady() throws RemoteException {
    }

    @Override
    public void handleServiceBound(RemoteService service) {
    }

    @Override
    public void reportInternal(ParcelableAccount error) throws RemoteException {
    }

    @Override
    public void reportFailure(int code, String message) throws RemoteException {
    }

    @Override
    public void reportCode(int code) throws RemoteException {
    }

    /** Listeners of one kind; an action is handed to each of them in turn. */
    public static final class ListenerSet<T> {
        public final Set<T> listeners = new CopyOnWriteArraySet<>();

        public void dispatch(EventCallback<? super T> action) {
            for (T listener : listeners) {
                action.accept(listener);
            }
        }

        /** Drops every listener. */
        public void reset() {
            listeners.clear();
        }
    }

    /** Told when the service stops. */
    public interface StopHandler {
        void handleStop();
    }
}
