package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.SettingsMenuActivity;

/** Closes a settings dialog: the close, OK and cancel buttons of the settings menu's dialogs. */
public class DismissClickListener implements View.OnClickListener {
    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;

    public DismissClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
