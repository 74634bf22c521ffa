/*
 * Handles the save button of a scheduling dialog. It checks the title, date and time inputs, then
 * builds an id and a start-time string from the activity's state and passes them, with the channel
 * name and stream URL, to the activity's recordings object before closing the dialog. It reads
 * fields of ChannelPickerActivity: static titleInput, and instance dateInput, timeInput, the
 * selected day to minute, channelName and streamUrl. It also writes idPrefix, so the activity must
 * have set the channel and the chosen date and time before the click.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.ChannelPickerActivity;
import com.synolix.orplayer.util.Methods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.validation.FieldValidator;

import strings.StringDecoder;

public class ChannelSaveClickListener implements View.OnClickListener {

    /**
     * The activity whose inputs and state are read, and the dialog that is dismissed after a
     * successful save.
     */
    public final ChannelPickerActivity activity;
    public final AlertDialog dialog;

    public ChannelSaveClickListener(ChannelPickerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty title stops the save and shows an error on the title field, so nothing is
        // stored.
        if (FieldValidator.isEmpty(ChannelPickerActivity.titleInput)) {
            ChannelPickerActivity.titleInput.setError(StringDecoder.StringDecryptor(
                    "ScKit-164c0ed2a2f50b81b97e8eab37c8a27faedad9b0e8d781901bcec82e3473112b",
                    "ScKit-c1c290541f716e6f"));
            return;
        }

        // The date text is compared with a fixed decoded value; on a match, an empty error marks
        // the field and the save stops. The time check below works the same way.
        if (activity.dateInput.getText().toString().equals(
                StringDecoder.StringDecryptor("ScKit-bcb57dbb4dbf4ebb906ea8e3322b3d8c",
                        "ScKit-c1c290541f716e6f"))) {
            activity.dateInput.setError("");
            return;
        }

        if (activity.timeInput.getText().toString().equals(
                StringDecoder.StringDecryptor("ScKit-fd00d817f3e2f3f5cbc53ecb2b5c2bc9",
                        "ScKit-c1c290541f716e6f"))) {
            activity.timeInput.setError("");
            return;
        }

        Date date = null;
        // idPrefix is reloaded from preferences on every click, with null as the default. Java
        // string concatenation would print a null prefix as "null" in the id.
        activity.idPrefix = activity.preferences.getString(
                StringDecoder.StringDecryptor("ScKit-7f814194c0518ff5fadf77fd376dd73f",
                        "ScKit-c707f7b60f57c4d5"), null);

        // replaceAll treats both decoded arguments as regular expressions, removing every match
        // from the channel name.
        String channelTitle =
                activity.channelName
                        .replaceAll(StringDecoder.StringDecryptor("ScKit-923f81f09080abc16b876015b1bb0e98",
                                "ScKit-c707f7b60f57c4d5"), "")
                        .replaceAll(StringDecoder.StringDecryptor("ScKit-146f2251c91132324cb0f7240b365ad3",
                                "ScKit-c707f7b60f57c4d5"), "");

        // The id is joined in this order: prefix, fixed text, cleaned channel name,
        // Methods.uniqueSuffix(), fixed text.
        String ids =
                activity.idPrefix
                        + StringDecoder.StringDecryptor("ScKit-c90347532b388bcd2974fdef5054e4c0",
                        "ScKit-c707f7b60f57c4d5")
                        + channelTitle
                        + Methods.uniqueSuffix()
                        + StringDecoder.StringDecryptor("ScKit-8ce2a56a9194e6775fc0517146b6e387",
                        "ScKit-c707f7b60f57c4d5");

        String channelName = activity.channelName;
        String streamUrl = activity.streamUrl;
        String title = ChannelPickerActivity.titleInput.getText().toString();

        String separator = StringDecoder.StringDecryptor("ScKit-1da497dafae57bb01798c7d5532547b4",
                "ScKit-c707f7b60f57c4d5");
        // The parts are joined in day, month, year, hour, minute order, each as stored, with one
        // separator between them. For example, day 5 and month 3 begin the text as 5, separator,
        // 3. The input pattern must follow the same order.
        String dateText = activity.selectedDay + separator + activity.selectedMonth + separator
                + activity.selectedYear + separator + activity.selectedHour + separator
                + activity.selectedMinute;

        // Both formats use the default locale; inputFormat reads the joined text and outputFormat
        // writes the stored start-time string.
        SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecoder.StringDecryptor(
                "ScKit-346a74d18a375ce561b2184db0fdda425cd676e5f5a9f70a3d7134c9f12bb24d",
                "ScKit-c707f7b60f57c4d5"));
        SimpleDateFormat outputFormat = new SimpleDateFormat(StringDecoder.StringDecryptor(
                "ScKit-2ce602334a17d7c31f326a5dfc240a03f4f631b88d0674ae5c113038240740c3",
                "ScKit-c707f7b60f57c4d5"));
        try {
            date = inputFormat.parse(dateText);
        } catch (ParseException e) {}
        String startTime = outputFormat.format(date);

        // The arguments are, in order: id, channel name, stream URL, a fixed decoded value, title
        // and start time.
        activity.recordings.db(
                ids,
                channelName,
                streamUrl,
                StringDecoder.StringDecryptor("ScKit-68d5c0555914f660875a13369f33c3d4",
                        "ScKit-c707f7b60f57c4d5"),
                title,
                startTime);

        // Reached only when every check passed; the early returns keep the dialog open so the user
        // can correct the input.
        dialog.dismiss();
    }
}
