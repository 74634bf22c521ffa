/*
 * On click, moves the picker's month on by one, stores it as text, shows the month's name and
 * refreshes the selected date.
 */
package app.ui;

import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;

/** Date picker: one month on, from December to January. */
public class ParcelHelper implements View.OnClickListener {
    public final ChannelPickerActivity activity;

    public ParcelHelper(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChannelPickerActivity a = activity;
        // Month 12 wraps to 1, so months stay within 1..12: 11 becomes 12, and 12 becomes 1.
        a.selectedMonth = a.selectedMonth == 12 ? 1 : a.selectedMonth + 1;
        a.monthString = String.valueOf(a.selectedMonth);
        // monthNames starts at index 0, so month 1 reads index 0.
        a.monthText.setText(a.monthNames[a.selectedMonth - 1]);
        a.updateSelectedDate(a.selectedYear, a.monthString, a.dayString, a.hourString, a.minuteString);
    }
}
