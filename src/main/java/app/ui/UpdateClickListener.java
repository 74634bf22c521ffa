/*
 * Closes a settings dialog, then starts the content-update activity that matches a stored
 * source-type setting. If a stored int setting is non-zero, it shows a toast about a running
 * background update instead.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.updatecontents.EZServerUpdateContents;
import com.synolix.orplayer.updatecontents.M3UUpdateContents;
import com.synolix.orplayer.updatecontents.XCUpdateContents;

import java.util.Objects;

import strings.StringDecoder;

import app.di.MiscUtils;

import settings.SettingsStore;

import xc725.brplaybr.com.R;

public class UpdateClickListener implements View.OnClickListener {
    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;

    public UpdateClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any check, so it closes even when no update starts.
        dialog.dismiss();
        final SettingsMenuActivity settingsMenuActivity = activity;
        // Throws NullPointerException when activity is null, after the dialog has already closed.
        Objects.requireNonNull(settingsMenuActivity);
        // Zero, which is also the default when the setting is unset, lets an update start; any
        // other value leads to the toast.
        if (((SettingsStore) MiscUtils.createDefault()).getInt(StringDecoder.StringDecryptor("ScKit-a5d6b077fe49926c7facf3153486cddb6919fc19a9ae29d07fe5c5ab87970fed", "ScKit-787c0a5882ef8213"), 0) == 0) {
            // The type setting is read afresh for each comparison, and its default equals the
            // first option. An unset type therefore starts XCUpdateContents, and a value matching
            // none of the three options starts nothing.
            if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-0fcad5d921607029799c92210a0f4753", "ScKit-787c0a5882ef8213"), StringDecoder.StringDecryptor("ScKit-8c66561375724cc3752b46df304bf686", "ScKit-787c0a5882ef8213")).equals(StringDecoder.StringDecryptor("ScKit-8c66561375724cc3752b46df304bf686", "ScKit-787c0a5882ef8213")))
                ActivityLauncher.start(activity, XCUpdateContents.class);
            else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-0fcad5d921607029799c92210a0f4753", "ScKit-787c0a5882ef8213"), StringDecoder.StringDecryptor("ScKit-8c66561375724cc3752b46df304bf686", "ScKit-787c0a5882ef8213")).equals(StringDecoder.StringDecryptor("ScKit-ad104dc6d7427364bca68543210b2608", "ScKit-4f355dbd254ecde1")))
                ActivityLauncher.start(activity, EZServerUpdateContents.class);
            else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-0fcad5d921607029799c92210a0f4753", "ScKit-787c0a5882ef8213"), StringDecoder.StringDecryptor("ScKit-8c66561375724cc3752b46df304bf686", "ScKit-787c0a5882ef8213")).equals(StringDecoder.StringDecryptor("ScKit-3cb021d8207330ac3686305700305fb9", "ScKit-4f355dbd254ecde1")))
                ActivityLauncher.start(activity, M3UUpdateContents.class);
        } else
            Toast.makeText(activity.context, R.string.background_update_process_is_running, Toast.LENGTH_LONG).show();
    }
}
