/*
 * Steps the picker's hour forward on each click, shows it, and passes the new date to the
 * activity.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one hour on, from 23 to 0. */
public class ViewUtils implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public ViewUtils(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // 23 wraps to 0 and any other hour rises by one, e.g. 9 becomes 10.
        a.selectedHour = a.selectedHour == 23 ? 0 : a.selectedHour + 1;
        a.hourString = String.valueOf(a.selectedHour);
        a.hourText.setText(a.hourString);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
