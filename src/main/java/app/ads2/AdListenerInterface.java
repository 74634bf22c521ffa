package app.ads2;

import android.os.IInterface;

import app.binder.RemoteService;

/**
 * Remote listener of a rewarded mediation ad: each call carries the wrapped adapter it comes from
 * and is one transaction code, 1 to 11 in the order declared here (AdListenerStub receives,
 * AdListenerProxy sends). onProgress and onStatus carry an error code, onRequest the reward.
 */
public interface AdListenerInterface extends IInterface {
    void onLoadStart(RemoteService adapter);

    void onProgress(RemoteService adapter, int code);

    void onShow(RemoteService adapter);

    void onClick(RemoteService adapter);

    void onClose(RemoteService adapter);

    void onDismiss(RemoteService adapter);

    void onRequest(RemoteService adapter, AdKeyVersion reward);

    void onPause(RemoteService adapter);

    void onStatus(RemoteService adapter, int code);

    void onResume(RemoteService adapter);

    void onStop(RemoteService adapter);
}
