/*
 * Dialog button handler that opens PlayerSettingsActivity with one decoded string extra, then
 * closes the dialog that owns the button.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.PlayerSettingsActivity;
import com.synolix.orplayer.SettingsMenuActivity;

import strings.StringDecoder;

public class SettingsClickListener implements View.OnClickListener {
    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;

    public SettingsClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PlayerSettingsActivity.class);
        // The extra's name and value are both decoded constants, so every click sends the same
        // pair.
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-02927ed3004b6361c25f14348f66acc3", "ScKit-cc4b84ee5123ae2d"),
                StringDecoder.StringDecryptor("ScKit-4f570f2ad86e330b3580e1e2d90dd986", "ScKit-cc4b84ee5123ae2d"));
        activity.startActivity(intent);
        // Dismissal follows startActivity, so the dialog is already gone when the user returns to
        // SettingsMenuActivity.
        dialog.dismiss();
    }
}
