package app.ads2;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

import ads.overlay.AdOverlayActivityDelegate;

/**
 * Closes the offline opt-in confirmation after its delay: dismisses the dialog, stops the timer
 * that ran this task, and closes the overlay the dialog was shown over, if any.
 */
public final class DialogDismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final AdOverlayActivityDelegate overlay;

    public DialogDismissTask(AlertDialog dialog, Timer timer, AdOverlayActivityDelegate overlay) {
        this.dialog = dialog;
        this.timer = timer;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        timer.cancel();
        if (overlay != null) {
            overlay.finishActivity();
        }
    }
}
