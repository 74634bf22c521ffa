package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** Registers a receiver for one action with the local broadcast manager. */
public final class ReceiverRegistrar {

    private ReceiverRegistrar() {
    }

    public static void register(String action, z0.a_2 broadcasts, BroadcastReceiver receiver) {
        broadcasts.b(receiver, new IntentFilter(action));
    }
}
