package app.ads2;

import android.os.Bundle;

/** App event handler: SessionLoader sets it as both the bundle listener and the app event listener. */
public interface AppEventHandler extends BundleListener, AppEventListener {
    /** An event the web view client receives is taken as a received bundle. */
    @Override
    default void onEvent(String name, Bundle data) {
        onBundleReceived(name, data);
    }
}
