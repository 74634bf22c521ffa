/*
 * Opens PlayerSettingsActivity when a settings menu entry is clicked, then closes the dialog that
 * held that entry.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.PlayerSettingsActivity;
import com.synolix.orplayer.SettingsMenuActivity;

import protection.strings.core.crypto.runtime.decoding.StringDecoder;

public class SettingsMenuClickListener implements View.OnClickListener {
    public final SettingsMenuActivity settingsActivity;
    public final AlertDialog dialog;

    public SettingsMenuClickListener(SettingsMenuActivity settingsActivity, AlertDialog dialog) {
        this.settingsActivity = settingsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(settingsActivity, PlayerSettingsActivity.class);
        // The decoded key and value travel as an intent extra for PlayerSettingsActivity to read.
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-7901032c3c5e121220bdeff4e11fc407", "ScKit-ee350bd397a306d4"), StringDecoder.StringDecryptor("ScKit-96652b7fcb98fbe7488a43d3a854cb8b", "ScKit-ee350bd397a306d4"));
        settingsActivity.startActivity(intent);
        // The dialog is dismissed only after startActivity returns, so if that call throws the
        // dialog stays open.
        dialog.dismiss();
    }
}
