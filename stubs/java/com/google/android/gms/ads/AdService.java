// Stand-in for the ads SDK's AdService (play-services-ads-lite, not served here): the service that
// the intents of the offline-ad notification start.
package com.google.android.gms.ads;

import android.app.IntentService;
import android.content.Intent;

import app.ads2.ActionInterface;

/**
 * Hands each intent of the offline-ad notification, on a worker thread, to the offline opt-in
 * handler of this process (set when that handler is built). Without one the intent is dropped.
 */
public class AdService extends IntentService {
    private static volatile ActionInterface handler;

    public AdService() {
        super(null);
    }

    /** The handler that posted the notification and takes its intents. */
    public static void setHandler(ActionInterface offlineHandler) {
        handler = offlineHandler;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActionInterface current = handler;
        if (current != null && intent != null) {
            current.handleIntent(intent);
        }
    }
}
