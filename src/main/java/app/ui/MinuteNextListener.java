/*
 * On click, moves the picker's minute on by one, shows it and refreshes the selected date.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one minute on, from 59 to 0. */
public class MinuteNextListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public MinuteNextListener(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // Minute 59 wraps to 0, so minutes stay within 0..59: 12 becomes 13, and 59 becomes 0.
        a.selectedMinute = a.selectedMinute == 59 ? 0 : a.selectedMinute + 1;
        // The text is not zero-padded, so minute 5 gives "5".
        a.minuteString = String.valueOf(a.selectedMinute);
        a.minuteText.setText(a.minuteString);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
