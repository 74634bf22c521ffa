/*
 * Background task that notifies a remote listener, but only while the rewarded ad controller still
 * has a presenter. A RemoteException from the remote side is logged and not rethrown, so execute
 * never propagates it.
 */
package app.ads2;

import android.os.RemoteException;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class RemoteAdCall extends BackgroundTask {
    public final RewardedAdController adapter;
    public final RemoteListener listener;

    public RemoteAdCall(RewardedAdController rewardedAdController, RemoteListener remoteListener) {
        this.adapter = rewardedAdController;
        this.listener = remoteListener;
    }

    @Override
    public final void execute() {
        // A null presenter skips the notification entirely.
        if (this.adapter.presenter != null) {
            try {
                this.listener.notifyRemote();
            } catch (RemoteException e) {
                SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-a457d89dcd6022db9ae9a94e79f14227347ce44d36b4d82918db55ebd68e3cac4c893fd2173fa8f8ad0a6bafe2c89616", "ScKit-53b5bde33cfba348"), e);
            }
        }
    }
}
