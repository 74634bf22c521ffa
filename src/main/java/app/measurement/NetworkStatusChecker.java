/*
 * Reports whether the device has an active network that is connected. HttpPostTask also reads its
 * collaborators from this object.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import scramble.kit.text.strings.runtime.decoder.StringDecoder;

public final class NetworkStatusChecker extends RunOnceTask {
    @Override
    public final boolean onInitialize() {
        return false;
    }

    public NetworkStatusChecker(AppMetadataManager appMetadataManager) {
        super(appMetadataManager);
    }

    public final boolean isNetworkConnected() {
        NetworkInfo networkInfo;
        checkNotStarted();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.a.a.getSystemService(StringDecoder.StringDecryptor("ScKit-3a81a06bc59e0ebe5e851bbe0d114f12", "ScKit-065ffdf0b77e6dfc"));
        // getSystemService can return null, and that case counts as having no network.
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException ignored) {
                networkInfo = null;
            }
        } else {
            networkInfo = null;
        }
        // Returns true only when an active network exists and isConnected reports true.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
