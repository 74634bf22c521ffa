package ads.tasks;

import android.app.Dialog;

/**
 * What a PackageRemovalReceiver acts on when the awaited package broadcast comes: the task whose
 * callback retries, and the spinner dialog to close.
 */
public final class UpdateDialogCallback {
    public final ResolutionTask host;
    public final Dialog dialog;

    public UpdateDialogCallback(ResolutionTask host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }
}
