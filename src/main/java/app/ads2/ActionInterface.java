package app.ads2;

import android.content.Intent;
import android.os.IInterface;

import app.binder.RemoteService;

/**
 * The remote offline opt-in service: handles a notification intent, shows the opt-in notification
 * and schedules the sync of pending rows.
 */
public interface ActionInterface extends IInterface {
    void handleIntent(Intent intent);

    void showOfflineNotification(RemoteService contextRef, String requestId, String slotId);

    void scheduleSync();
}
