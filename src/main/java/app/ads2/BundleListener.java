package app.ads2;

import android.os.Bundle;

/**
 * Told of a named event that comes with a bundle of values (an ad's app events and extras). It is
 * the web view client's event receiver too: an event given there is received here.
 */
public interface BundleListener extends EventReceiver {
    void onBundleReceived(String name, Bundle bundle);

    @Override
    default void onEvent(String name, Bundle data) {
        onBundleReceived(name, data);
    }
}
