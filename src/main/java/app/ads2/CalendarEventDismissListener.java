package app.ads2;

import android.content.DialogInterface;

/**
 * The calendar dialog's decline button: closes the dialog without creating the event. (The text
 * the ad would be sent on a refusal is not part of this tree, so the ad is not told.)
 */
public final class CalendarEventDismissListener implements DialogInterface.OnClickListener {
    public final AppMissingDialog eventData;

    public CalendarEventDismissListener(AppMissingDialog eventData) {
        this.eventData = eventData;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
