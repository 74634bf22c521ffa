/*
 * Lifecycle callback that registers itself with a host under a decoded key and ties a set of
 * pending calls to a manager object. Start and resume pass this listener to manager.f only when
 * calls are pending. Stop clears the resolving flag and then touches the manager's fields under
 * the lock held in c_2.s.
 */
package ads.tasks;

import java.util.Objects;

import app.errordialog.ErrorDialogHelper;
import androidx.collection.ArraySet;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

public final class ApiLifecycleListener extends ResolutionCallback {
    public final com.google.android.gms.common.api.internal.c_2 manager;
    /**
     * Starts empty with capacity 0, and while it stays empty onStart and onResume skip the manager
     * call.
     */
    public final ArraySet<EventRecord<?>> pendingCalls = new ArraySet<>(0);

    public ApiLifecycleListener(LifecycleHost lifecycleHost, com.google.android.gms.common.api.internal.c_2 manager, ErrorDialogHelper googleApiAvailability) {
        super(lifecycleHost, googleApiAvailability);
        this.manager = manager;
        lifecycleHost.addCallback(StringDecoder.StringDecryptor("ScKit-d79489dff79023ce5f3c237f652b50177daccee1049bb6452e267f1592176424", "ScKit-317ac2bd3ab64758"), this);
    }

    @Override
    public final void onResume() {
        if (pendingCalls.isEmpty()) {
            return;
        }
        manager.f(this);
    }

    @Override
    public final void onStart() {
        // resolving is set before the empty check, so it becomes true even when nothing is
        // pending.
        resolving = true;
        if (pendingCalls.isEmpty()) {
            return;
        }
        manager.f(this);
    }

    @Override
    public final void onStop() {
        resolving = false;
        com.google.android.gms.common.api.internal.c_2 manager = this.manager;
        Objects.requireNonNull(manager);
        // The identity check means a stop from this listener leaves manager.l and manager.m
        // untouched once another listener has replaced it.
        synchronized (com.google.android.gms.common.api.internal.c_2.s) {
            if (manager.l == this) {
                manager.l = null;
                manager.m.clear();
            }
        }
    }
}
