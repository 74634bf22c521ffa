package app.ads2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Follows the default network and keeps its capabilities, null while there is none. Readers
 * lock NetworkMonitor.class, as the callbacks do when they write.
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public NetworkCapabilities capabilities;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        // Registration needs API 24; on older devices capabilities stay null.
        if (connectivityManager != null && android.os.Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(this);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        synchronized (NetworkMonitor.class) {
            capabilities = networkCapabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            capabilities = null;
        }
    }
}
