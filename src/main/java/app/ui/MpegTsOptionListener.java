package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.SettingsMenuActivity;

import xc725.brplaybr.com.R;
import helpers.MenuHelper;

import static app.security.strings.StringDecoder.StringDecryptor;

/**
 * Handles clicks on the MPEG-TS option inside the settings menu.
 * <p>
 * When triggered, it:
 * <ul>
 *     <li>Passes two stored values to the menu helper</li>
 *     <li>Closes the active dialog</li>
 *     <li>Updates the app setting to the MPEG-TS stream type</li>
 *     <li>Updates the UI text to show the selected format</li>
 * </ul>
 * </p>
 */
public class MpegTsOptionListener implements View.OnClickListener {
    /**
     * statusText must be the view showing the current format. It is overwritten on every click,
     * even if MPEG-TS was already selected.
     */
    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;
    public final TextView statusText;

    public MpegTsOptionListener(SettingsMenuActivity activity, AlertDialog dialog, TextView statusText) {
        this.activity = activity;
        this.dialog = dialog;
        this.statusText = statusText;
    }

    @Override
    public void onClick(View v) {
        // The helper update runs before the dialog closes and the setting is saved. The saved
        // stream type comes from a string resource, so it follows that resource rather than a
        // literal.
        MenuHelper.save(activity.context,
                StringDecryptor("ScKit-7d41875f4efe90ee7c19a91107f1efbf", "ScKit-fdd58df6729ffbc8"),
                StringDecryptor("ScKit-7bfcf0aedd6fdd13612d752831d0ae40", "ScKit-fdd58df6729ffbc8"));

        // Close the dialog
        dialog.dismiss();

        // Update stored stream setting to MPEG-TS
        activity.setStreamType(activity.resources.getString(R.string.xc_default_stream_type_ts));

        // Update UI text to reflect new selection
        statusText.setText(activity.resources.getString(R.string.xc_selected_mpegts));
    }
}
