/*
 * On click, moves the picker's hour back by one, shows it and refreshes the selected date.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one hour back, from 0 to 23. */
public class ScrollTask implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public ScrollTask(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // Hour 0 wraps to 23, so hours stay within 0..23: 10 becomes 9, and 0 becomes 23.
        a.selectedHour = a.selectedHour == 0 ? 23 : a.selectedHour - 1;
        // The text is not zero-padded, so hour 7 gives "7".
        a.hourString = String.valueOf(a.selectedHour);
        a.hourText.setText(a.hourString);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
