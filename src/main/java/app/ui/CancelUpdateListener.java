package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.UsersHistoryActivity;

/**
 * Cancel button of the update-login dialog: closes the dialog without saving.
 */
public class CancelUpdateListener implements View.OnClickListener {
    public final UsersHistoryActivity activity;
    public final AlertDialog dialog;

    public CancelUpdateListener(UsersHistoryActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
