package app.ui;

import android.content.DialogInterface;

import com.synolix.orplayer.SettingsMenuActivity;

/** The sign-out prompt's cancel button: closes the prompt and stays signed in. */
public class SignOutCancelClickListener implements DialogInterface.OnClickListener {
    public final SettingsMenuActivity activity;

    public SignOutCancelClickListener(SettingsMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
