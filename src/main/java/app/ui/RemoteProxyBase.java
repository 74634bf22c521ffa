/*
 * On click, sets the picker's year to yearTwo and refreshes the selected date, keeping the month,
 * day, hour and minute already chosen.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: picks the second year offered. */
public class RemoteProxyBase implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public RemoteProxyBase(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // selectedYear is held as a String, unlike the int month, day, hour and minute fields.
        a.selectedYear = String.valueOf(a.yearTwo);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
