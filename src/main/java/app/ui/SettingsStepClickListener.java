/*
 * Raises the activity's time shift by half an hour on each click. It sets the minutes part to 30,
 * -30 or 0 from the sign and fraction of the new value, shows the result in hourText, and stores a
 * fixed setting through MenuHelper.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.SettingsMenuActivity;

import helpers.MenuHelper;

import strings.StringDecoder;

public class SettingsStepClickListener implements View.OnClickListener {

    public final SettingsMenuActivity activity;
    public final TextView hourText;

    public SettingsStepClickListener(SettingsMenuActivity activity, TextView hourText) {
        this.activity = activity;
        this.hourText = hourText;
    }

    @Override
    public void onClick(View v) {
        // Clearing this flag is what makes SettingsSaveClickListener write the values instead of
        // only closing the dialog.
        activity.offsetUnchanged = false;
        // Steps by half an hour; the fractional part is kept as +/-30 minutes
        activity.timeShiftHours = activity.timeShiftHours + 0.5;
        // A nonzero remainder means a half hour. For example, -1.0 becomes -0.5 and gives -30
        // minutes, 0.0 becomes 0.5 and gives 30, and 0.5 becomes 1.0 and gives 0.
        if (activity.timeShiftHours % 1 != 0) {
            if (activity.timeShiftHours >= 0) {
                activity.timeShiftMinutes = 30.0;
            } else {
                activity.timeShiftMinutes = -30.0;
            }
        } else {
            activity.timeShiftMinutes = 0.0;
        }

        // The hour is truncated and the minutes drop their sign. As a result, both -0.5 and 0.5
        // display hour 0 and minutes 30 around the decoded strings.
        hourText.setText((int) activity.timeShiftHours
                + StringDecoder.StringDecryptor("ScKit-b1839dc7ae2747c9eda0ef840c0f7adc",
                "ScKit-c34f44a9b1b0e8f2")
                + Math.abs((int) activity.timeShiftMinutes)
                + StringDecoder.StringDecryptor("ScKit-a2775eb4cecedb5671a5fa9268eb1670",
                "ScKit-c34f44a9b1b0e8f2"));

        // A fixed decoded value is saved under a fixed key on every click, whatever the new hour
        // value is.
        MenuHelper.save(
                activity.preferences,
                StringDecoder.StringDecryptor("ScKit-48f3bff1eeba706dc66d67d9843097b7",
                        "ScKit-c34f44a9b1b0e8f2"),
                StringDecoder.StringDecryptor("ScKit-b8aa85278ca7c767a717f2727b4b4d27",
                        "ScKit-c34f44a9b1b0e8f2"));
    }
}
