package app.task;

import android.content.DialogInterface;

/** The negative button of the debug dialogs: it only closes the dialog. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public static final NegativeClickListener INSTANCE = new NegativeClickListener();

    private NegativeClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
