package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

// Notifies the callback at most once (on the first finished event in mode 1, otherwise on finish) and notifies the registry's listeners once on the first finished event
public final class OnceEventHandler implements AdLoadListener, FinishListener {
    public final AdCallbacks callback;
    public final RemoteSettings session;
    /**
     * Shared by onEvent and onFinish, so the callback fires at most once across both paths.
     */
    public final AtomicBoolean notifiedOnce = new AtomicBoolean();
    /**
     * Guards the registry notification separately from the callback.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean();
    public final ListenerRegistryHolder dispatcher;

    public OnceEventHandler(RemoteSettings remoteSettings, AdCallbacks adCallbacks, ListenerRegistryHolder listenerRegistryHolder) {
        this.session = remoteSettings;
        this.callback = adCallbacks;
        this.dispatcher = listenerRegistryHolder;
    }

    @Override
    public final void onEvent(AdEvent event) {
        // In mode 1, the first finished event calls the callback, unless it was already called
        if (this.session.mode == 1 && event.finished && this.notifiedOnce.compareAndSet(false, true)) {
            this.callback.notifyComplete();
        }

        // The first finished event notifies the registry's listeners once and once only
        if (event.finished && this.dismissed.compareAndSet(false, true)) {
            ListenerRegistry dispatcher = this.dispatcher;
            synchronized (dispatcher) {
                dispatcher.notifyListeners((EventCallback<FinishedEvent>) FinishedEvent::handle);
            }
        }
    }

    @Override
    public final void onLoaded() {
        synchronized (this) {
            RemoteSettings remoteSettings = this.session;
            // In mode 1 the callback belongs to onEvent, so finishing does nothing here.
            if (remoteSettings.mode == 1) {
                return;
            }
            // onEvent does not take this lock, so the compareAndSet, not the lock, is what keeps
            // the callback single-shot.
            if (this.notifiedOnce.compareAndSet(false, true)) {
                AdCallbacks adCallbacks = this.callback;
                adCallbacks.notifyComplete();
            }
        }
    }
}
