/*
 * Handles a click on the HLS choice in a settings dialog. It saves a fixed setting under the
 * activity's root, closes the dialog, and then updates the activity's stream type and the shown
 * label from string resources.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.SettingsMenuActivity;

import helpers.MenuHelper;

import strings.obfuscation.runtime.decoding.support.core.StringDecoder;

import xc725.brplaybr.com.R;

public class HlsOptionClickListener implements View.OnClickListener {

    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;
    public final TextView textView;

    public HlsOptionClickListener(SettingsMenuActivity settingsMenuActivity, AlertDialog dialog, TextView textView) {
        this.activity = settingsMenuActivity;
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The key and value are constants, so every click writes the same entry, even if HLS is
        // already selected.
        MenuHelper.save(
                activity.root,
                StringDecoder.StringDecryptor("ScKit-8ca516e70f1cfe2021e437efab0fc8fc", "ScKit-1e46a4401d4a75e6"),
                StringDecoder.StringDecryptor("ScKit-408e66cd1f1166ef5ee5d6cd0e9ad52f", "ScKit-1e46a4401d4a75e6")
        );

        dialog.dismiss();
        activity.setStreamType(activity.context.getString(R.string.xc_default_stream_type_hls));
        textView.setText(activity.context.getString(R.string.xc_selected_hls));
    }
}
