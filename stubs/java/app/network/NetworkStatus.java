// Stands in for androidx.core.app.NotificationManagerCompat: the offline
// click path asks it, once the network is found down, whether the app may post the notification
// that brings the ad back later (isConnected = areNotificationsEnabled).
package app.network;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NetworkStatus {
    private final NotificationManagerCompat manager;

    public NetworkStatus(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean isConnected() {
        return manager.areNotificationsEnabled();
    }
}
