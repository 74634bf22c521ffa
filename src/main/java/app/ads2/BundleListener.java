package app.ads2;

import android.os.Bundle;

/** Told of a named event that comes with a bundle of values (an ad's app events and extras). */
public interface BundleListener {
    void onBundleReceived(String name, Bundle bundle);
}
