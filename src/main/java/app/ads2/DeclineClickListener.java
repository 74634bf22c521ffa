package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;

import ads.overlay.AdOverlayActivityDelegate;

/**
 * The offline opt-in prompt's decline button. Declining ends the request as a cancel does: the
 * pending row is dropped, the outcome is reported and the overlay closes.
 */
public final class DeclineClickListener implements DialogInterface.OnClickListener {
    public final DialogCancelListener outcome;

    public DeclineClickListener(PendingDeleteDatabase database, String requestId, AdNetworkClient requester,
            Activity activity, AdMetadata config, AdOverlayActivityDelegate delegate) {
        this.outcome = new DialogCancelListener(database, requestId, requester, activity, config, delegate);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.outcome.onCancel(dialog);
    }
}
