package app.ads2;

import app.binder.RemoteService;
import callback.CallbackHandle;

/**
 * Callbacks of the offline ad service: service lifecycle and events, callback results and
 * cancels, and the tracker's start and errors; setCallback names the handle results go to.
 */
public interface OfflineServiceListener {
    void onServiceReset(RemoteService service);

    void onCallbackCancel(RemoteService service);

    void onCallbackResult(RemoteService service, int result);

    void onServiceBound(RemoteService service);

    void onServiceDestroyed(RemoteService service);

    void onServiceEvent(RemoteService service, AdKeyVersion keyVersion);

    void onServiceResumed(RemoteService service);

    void onServiceStarted(RemoteService service);

    void onServiceStopped(RemoteService service);

    void onTrackerError(RemoteService service, int errorCode);

    void onTrackerStart(RemoteService service);

    void setCallback(CallbackHandle handle);
}
