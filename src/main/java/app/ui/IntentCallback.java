/*
 * On click, moves the picker's day back by one, shows it and refreshes the selected date.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one day back, from the 1st to the 31st. */
public class IntentCallback implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public IntentCallback(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // Day 1 wraps to 31 whatever the month: 5 becomes 4, and 1 becomes 31.
        a.selectedDay = a.selectedDay == 1 ? 31 : a.selectedDay - 1;
        a.dayString = String.valueOf(a.selectedDay);
        a.dayText.setText(a.dayString);
        // All five current parts are passed, so the other fields keep their values.
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
