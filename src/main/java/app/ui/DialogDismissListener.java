package app.ui;

import android.app.AlertDialog;
import android.view.View;

/** Closes the dialog it was built with; kind only tells apart the dialogs that share it. */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
