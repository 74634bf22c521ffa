/*
 * Sets the picker's year string from yearOne on each click and passes it to updateSelectedDate
 * with the current month, day, hour and minute strings; no text view is changed.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: picks the first year offered. */
public class StoredState implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public StoredState(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        a.selectedYear = String.valueOf(a.yearOne);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
