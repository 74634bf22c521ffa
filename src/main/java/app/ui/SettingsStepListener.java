/*
 * Lowers a time-shift offset held on SettingsMenuActivity by half an hour per click. It splits the
 * offset into whole hours plus a 30, -30 or 0 minute part, shows that on the given TextView and
 * saves through MenuHelper.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.SettingsMenuActivity;

import strings.StringDecoder;

import helpers.MenuHelper;

public class SettingsStepListener implements View.OnClickListener {
    public final SettingsMenuActivity activity;
    public final TextView valueView;
    public SettingsStepListener(SettingsMenuActivity activity, TextView valueView) {
        this.activity = activity;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View view) {
        SettingsMenuActivity activity = this.activity;
        // Clearing this flag records that the offset has been changed.
        activity.offsetUnchanged = false;
        // Step down by half an hour
        double hours = activity.timeShiftHours - 0.5;
        activity.timeShiftHours = hours;
        // Java's % keeps the dividend's sign, so -1.5 % 1.0 is -0.5. Going from -1.0 a click gives
        // -1.5, minutes -30, shown as -1 and 30 because only the hour part keeps the sign.
        if (hours % 1.0 != 0.0) {
            if (hours >= 0.0) {
                activity.timeShiftMinutes = 30.0;
            } else {
                activity.timeShiftMinutes = -30.0;
            }
        } else {
            // Whole-hour values such as 2.0 or -1.0 give zero minutes.
            activity.timeShiftMinutes = 0.0;
        }
        valueView.setText((int) this.activity.timeShiftHours
                + StringDecoder.decode("ScKit-377aadc1d53ceae3f6b7d010fba4147b", "ScKit-d1f44d1641c4a29d")
                + Math.abs((int) this.activity.timeShiftMinutes)
                + StringDecoder.decode("ScKit-1c1d91fcf7708a1de57618e66c08e194", "ScKit-d1f44d1641c4a29d"));
        MenuHelper.save(this.activity.context, StringDecoder.decode("ScKit-c36585af2c3849ac2bfe82983932ea9d", "ScKit-d1f44d1641c4a29d"), StringDecoder.decode("ScKit-98614f419ef1542ea94e258192e58d16", "ScKit-11679908444077a2"));
    }
}
