/*
 * Sits between mediation callbacks and two targets that may be attached later: a ListenerDelegate
 * and a ListenerSession. Most events go only to the delegate. Account, status and message events
 * go only to the session, and close goes to both. Every method locks on this, so attaching targets
 * and delivering callbacks never overlap. Any callback that arrives while its target is null is
 * dropped silently.
 */
package app.ads2;

import app.session.ListenerSession;

public final class ListenerProxy2
extends ListenerBase
implements MediationCallbackListener {
    /**
     * Session that receives account, status, message and close events; set through setSession and
     * guarded by this object's lock.
     */
    public ListenerSession listener;
    /**
     * Target for lifecycle and data events; set through setDelegate and guarded by the same lock.
     */
    public ListenerDelegate delegate;

    public ListenerProxy2() {
    }

    @Override
    public final void onKeyVersion(AdKeyVersion keyVersion) {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onKeyVersion(keyVersion);
            return;
        }
    }

    @Override
    public final void onPair(String string, String string2) {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onPair(string, string2);
            return;
        }
    }

    @Override
    public final void onInfo(Info info) {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onInfo(info);
            return;
        }
    }

    @Override
    public final void onAccount(ParcelableAccount parcelableAccount) {
        synchronized (this) {
            if (this.listener == null) {
                return;
            }
            // The lock order is this first, then the session; other code that locks the two in the
            // opposite order could deadlock with this. Responded is set before bind, so the
            // session counts as answered even if bind throws.
            synchronized (this.listener) {
                this.listener.responded = true;
                this.listener.bind(parcelableAccount);
            }
            return;
        }
    }

    @Override
    public final void onCode(int n) {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onCode(n);
            return;
        }
    }

    @Override
    public final void onText(String string) {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onText(string);
            return;
        }
    }

    @Override
    public final void onReady() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onReady();
            return;
        }
    }

    @Override
    public final void onClose() {
        synchronized (this) {
            if (this.delegate != null) {
                this.delegate.onClose();
            }
            // After the delegate is told, the session's future is completed with null. A null
            // delegate does not stop this step.
            if (this.listener != null) {
                synchronized (this.listener) {
                    ((ResultFuture)this.listener.future).complete(null);
                }
            }
            return;
        }
    }

    @Override
    public final void onStatus(int n) {
        synchronized (this) {
            if (this.listener == null) {
                return;
            }
            // The numeric status goes to the session's fail path; the delegate never sees it.
            this.listener.fail(n);
            return;
        }
    }

    @Override
    public final void onResume() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onResume();
            return;
        }
    }

    @Override
    public final void onStop() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onStop();
            return;
        }
    }

    @Override
    public final void onCreate() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onCreate();
            return;
        }
    }

    @Override
    public final void onDestroy() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onDestroy();
            return;
        }
    }

    @Override
    public final void onRestart() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onRestart();
            return;
        }
    }

    @Override
    public final void onMessage(int n, String string) {
        synchronized (this) {
            if (this.listener == null) {
                return;
            }
            // Message errors reach only the session, carrying both the code and the text.
            this.listener.error(n, string);
            return;
        }
    }

    @Override
    public final void onPause() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onPause();
            return;
        }
    }

    @Override
    public final void onAccountChange(ParcelableAccount parcelableAccount) {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onAccountChange(parcelableAccount);
            return;
        }
    }

    @Override
    public final void onFocus() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onFocus();
            return;
        }
    }

    @Override
    public final void onBlur() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onBlur();
            return;
        }
    }

    @Override
    public final void onLoad() {
        synchronized (this) {
            if (this.delegate == null) {
                return;
            }
            this.delegate.onLoad();
            return;
        }
    }

    /**
     * The lock is taken and released, but neither argument is used.
     */
    @Override
    public final void onBind(RemoteInterface2 remoteInterface2, String string) {
        synchronized (this) {
        }
    }

    @Override
    public final void setSession(ListenerSession listenerSession) {
        synchronized (this) {
            // Passing null detaches the session, and later session-bound events are then ignored.
            this.listener = listenerSession;
            return;
        }
    }

    public final void setDelegate(ListenerDelegate listenerDelegate) {
        synchronized (this) {
            this.delegate = listenerDelegate;
            return;
        }
    }
}
