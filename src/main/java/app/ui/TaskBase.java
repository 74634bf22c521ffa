/*
 * Steps the picker's minute back by one on each click, shows it, and passes the new date to the
 * activity.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one minute back, from 0 to 59. */
public class TaskBase implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public TaskBase(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // 0 wraps to 59 and any other value drops by one, e.g. 37 becomes 36.
        a.selectedMinute = a.selectedMinute == 0 ? 59 : a.selectedMinute - 1;
        a.minuteString = String.valueOf(a.selectedMinute);
        a.minuteText.setText(a.minuteString);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
