package app.ads2;

import android.os.Bundle;

/**
 * Told of an app event an ad sends: its name and its data, as a bundle or as text. A listener
 * takes the form it handles; the other does nothing.
 */
public interface AppEventListener extends EventReceiver {
    /** The web side's app event, under the name the web view client calls it by. */
    @Override
    default void onEvent(String name, Bundle data) {
        onAppEvent(name, data);
    }

    default void onAppEvent(String name, Bundle data) {
    }

    default void logEvent(String name, String info) {
    }

    /** Told of an app event an adapter sent under a name; listeners that log only names ignore it. */
    default void onAppEvent(com.google.android.gms.internal.ads.u_2 adapter, String name) {
    }
}
