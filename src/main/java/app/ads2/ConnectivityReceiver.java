package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Registers for connectivity changes and keeps whether a network is available; null until the first broadcast. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public volatile Boolean networkAvailable;

    @SuppressWarnings("deprecation")
    public ConnectivityReceiver(Context context) {
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        networkAvailable = info != null && info.isConnected();
    }
}
