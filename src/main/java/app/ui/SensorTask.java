/*
 * Steps the picker's day forward on each click and passes the new date to the activity, wrapping
 * at 31 whatever the month.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one day on, from the 31st to the 1st. */
public class SensorTask implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public SensorTask(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        a.selectedDay = a.selectedDay == 31 ? 1 : a.selectedDay + 1;
        // Set before the call below, which reads it: 30 becomes 31, then 31 becomes 1.
        a.dayString = String.valueOf(a.selectedDay);
        a.dayText.setText(a.dayString);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
