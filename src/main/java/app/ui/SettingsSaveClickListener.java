/*
 * Saves the time shift when the settings dialog's save button is pressed. If no step was taken,
 * offsetUnchanged is still true and the dialog just closes. Otherwise, hours and minutes are
 * written as whole-number strings under two decoded keys, and then the dialog closes.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.synolix.orplayer.SettingsMenuActivity;

import strings.StringDecoder;

public class SettingsSaveClickListener implements View.OnClickListener {

    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;

    public SettingsSaveClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.offsetUnchanged) {
            dialog.dismiss();
        } else {
            SharedPreferences.Editor edit = activity.preferences.edit();
            edit.putString(
                    StringDecoder.StringDecryptor("ScKit-c74bacec0039dee96726578bd29ac10d",
                            "ScKit-91a90fee19badfcb"),
                    String.valueOf((int) activity.timeShiftHours));
            edit.putString(
                    StringDecoder.StringDecryptor("ScKit-f3bd1f9b9b304c21f92d58fc8a977f16",
                            "ScKit-91a90fee19badfcb"),
                    String.valueOf((int) activity.timeShiftMinutes));
            edit.apply();
            edit.commit();
            dialog.dismiss();
        }
    }
}
