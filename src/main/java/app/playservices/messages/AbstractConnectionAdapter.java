package app.playservices.messages;

import android.os.Bundle;

import app.errordialog.StatusResult;

/**
 * The outcome of a bind, delivered on the client's handler. A non-zero status fails the connect
 * with that status; status 0 runs attemptConnect, and if that fails the connect fails with 8.
 * Either failure first moves the client back to state 1.
 */
public abstract class AbstractConnectionAdapter extends PendingCallback<Boolean> {
    public final int statusCode;

    /** extras would carry a resolution from the service; no service here sends one. */
    public AbstractConnectionAdapter(BaseClient client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.statusCode = statusCode;
    }

    public abstract boolean attemptConnect();

    public abstract void onConnectionFailed(StatusResult result);

    @Override
    public final void deliver(Boolean ok) {
        if (this.statusCode != 0) {
            BaseClient.setState(this.client, 1, null);
            onConnectionFailed(new StatusResult(this.statusCode));
        } else if (!attemptConnect()) {
            BaseClient.setState(this.client, 1, null);
            onConnectionFailed(new StatusResult(8));
        }
    }
}
