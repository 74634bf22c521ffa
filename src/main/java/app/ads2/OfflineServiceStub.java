/*
 * Receives ad callbacks through AdListenerStub and forwards each one to whichever of three targets
 * is set: a CallbackHandle, an OfflineTracker, or a ServiceDelegate that is cast to
 * ServiceEventDispatcher. Every handler locks this object, reads its target, and returns without
 * effect when that target is null, so callbacks that arrive before a target is set are dropped.
 * The eleven listener methods at the end each pass straight to one handler.
 */
package app.ads2;

import app.binder.RemoteService;

import obfuscation.strings.runtime.codec.text.decoder.StringDecoder;

import callback.CallbackHandle;

import app.task.SafeLogger;


public final class OfflineServiceStub extends AdListenerStub implements OfflineServiceListener {
    /**
     * Only callback has a setter that takes the lock; tracker and delegate are public fields, and
     * the handlers read all three under the lock.
     */
    public CallbackHandle callback;
    public OfflineTracker tracker;

    public ServiceDelegate delegate;

    @Override
    public final void onServiceReset(RemoteService callback) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            ((ServiceEventDispatcher) serviceDelegate).eventListeners.reset();
        }
    }

    @Override
    public final void onCallbackCancel(RemoteService callback) {
        // Takes this object's lock first and then the handle's lock, then completes the handle's
        // DeferredResult with null. Code that takes the two locks in the other order could
        // deadlock against this.
        synchronized (this) {
            CallbackHandle handle = this.callback;
            if (handle == null) {
                return;
            }
            synchronized (handle) {
                ((DeferredResult) handle.result).complete(null);
            }
        }
    }

    @Override
    public final void onCallbackResult(RemoteService callback, int result) {
        synchronized (this) {
            CallbackHandle handle = this.callback;
            if (handle == null) {
                return;
            }
            // The integer code is handed to the handle unchanged.
            handle.setResult(result);
        }
    }

    @Override
    public final void onServiceBound(RemoteService callback) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            // This is the only delegate handler that passes the callback object on instead of
            // acting on the dispatcher's listener groups.
            serviceDelegate.handleServiceBound(callback);
        }
    }

    @Override
    public final void onServiceDestroyed(RemoteService callback) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            ((ServiceEventDispatcher) serviceDelegate).lifecycleListeners.dispatch(LifecycleListener::onDestroyed);
        }
    }

    @Override
    public final void onServiceEvent(RemoteService callback, AdKeyVersion keyVersion) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            ((ServiceEventDispatcher) serviceDelegate).eventListeners.dispatch(new DelegateWrapper(keyVersion));
        }
    }

    @Override
    public final void onServiceResumed(RemoteService callback) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            ((ServiceEventDispatcher) serviceDelegate).lifecycleListeners.dispatch(LifecycleListener::onResumed);
        }
    }

    @Override
    public final void onServiceStarted(RemoteService callback) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            ((ServiceEventDispatcher) serviceDelegate).startListeners.dispatch(StartListener::onStarted);
        }
    }

    @Override
    public final void onServiceStopped(RemoteService callback) {
        synchronized (this) {
            ServiceDelegate serviceDelegate = this.delegate;
            if (serviceDelegate == null) {
                return;
            }
            ((ServiceEventDispatcher) serviceDelegate).stopHandler.handleStop();
        }
    }

    @Override
    public final void onTrackerError(RemoteService callback, int errorCode) {
        synchronized (this) {
            OfflineTracker offlineTracker = this.tracker;
            if (offlineTracker == null) {
                return;
            }
            // The message is the prefix followed by the tracker's config id. Example: id 7 logs
            // the prefix and "7"; if the id's string is empty, the prefix alone is logged.
            String configId = String.valueOf(offlineTracker.adConfig.id);
            String prefix = StringDecoder.StringDecryptor("ScKit-eb8f9025d23df1e058f1c71f3eb7196e3f93436de2029c385e89cd1675232d33", "ScKit-64c36c5cc629da78");
            SafeLogger.logWarn(configId.length() != 0 ? prefix.concat(configId) : new String(prefix));
        }
    }

    @Override
    public final void onTrackerStart(RemoteService callback) {
        synchronized (this) {
            OfflineTracker offlineTracker = this.tracker;
            if (offlineTracker == null) {
                return;
            }
            // The TaskRunner is built from the tracker's adapter, listener and config and handed
            // to the host's executor, so the lock is released without waiting for the task.
            offlineTracker.host.executor.execute(new TaskRunner(offlineTracker, offlineTracker.adapter, offlineTracker.listener, offlineTracker.adConfig));
        }
    }

    @Override
    public final void setCallback(CallbackHandle handle) {
        synchronized (this) {
            this.callback = handle;
        }
    }

    // The binder codes AdListenerStub receives, onto this listener's events: 1 initialized
    // (onCallbackCancel), 2 initialization failed (onCallbackResult), 3 loaded (onTrackerStart),
    // 4 opened (onServiceResumed), 5 video started (onServiceStarted), 6 closed
    // (onServiceDestroyed), 7 rewarded (onServiceEvent), 8 left the app (onServiceStopped), 9 load
    // failed (onTrackerError), 10 video completed (onServiceReset), 11 (onServiceBound). 1-3, 7
    // and 9 follow from what each handler does; the others are matched by the listener they tell.
    @Override
    public final void onLoadStart(RemoteService adapter) {
        // The listener methods take no lock themselves; locking and the null check happen in the
        // handler they call.
        onCallbackCancel(adapter);
    }

    @Override
    public final void onProgress(RemoteService adapter, int code) {
        onCallbackResult(adapter, code);
    }

    @Override
    public final void onShow(RemoteService adapter) {
        onTrackerStart(adapter);
    }

    @Override
    public final void onClick(RemoteService adapter) {
        onServiceResumed(adapter);
    }

    @Override
    public final void onClose(RemoteService adapter) {
        onServiceStarted(adapter);
    }

    @Override
    public final void onDismiss(RemoteService adapter) {
        onServiceDestroyed(adapter);
    }

    @Override
    public final void onRequest(RemoteService adapter, AdKeyVersion reward) {
        onServiceEvent(adapter, reward);
    }

    @Override
    public final void onPause(RemoteService adapter) {
        onServiceStopped(adapter);
    }

    @Override
    public final void onStatus(RemoteService adapter, int code) {
        onTrackerError(adapter, code);
    }

    @Override
    public final void onResume(RemoteService adapter) {
        onServiceReset(adapter);
    }

    @Override
    public final void onStop(RemoteService adapter) {
        onServiceBound(adapter);
    }
}
