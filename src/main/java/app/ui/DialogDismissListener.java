package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * A dialog's cancel button: closes the dialog. The number tells which dialog it serves (3 the
 * player's subtitle-URL dialog, 6 the recordings storage dialog); each one only closes.
 */
public class DialogDismissListener implements View.OnClickListener {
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
