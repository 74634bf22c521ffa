/*
 * Schedules a recording of one guide program when its dialog button is clicked. The title,
 * channel, stream and start and end times arrive in values. The start and end strings are
 * normalized and parsed to get a length in minutes. A file path is built from a stored recording
 * directory and the cleaned title, and one row is inserted through ItemDbHelper before recordings
 * are refreshed. The host adapter then shows a success or error message, and the dialog is
 * dismissed either way.
 */
package app.epg.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.storage2.ItemDbHelper;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class RecordingScheduleListener implements View.OnClickListener {
    public final EpgProgramAdapter host;
    /**
     * Read in this order: title, channel name, stream URL, start time, end time; at least five
     * entries are required.
     */
    public final String[] values;
    public final AlertDialog dialog;

    public RecordingScheduleListener(EpgProgramAdapter host,
                                     String[] values,
                                     AlertDialog dialog) {
        this.host = host;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String title = values[0];
        String channelName = values[1];
        String streamUrl = values[2];
        String stime = values[3];
        String etime = values[4];

        Date startDate = null;
        Date endDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-0358e35a8ee4af4f1098a4ca24298574", "ScKit-71e0bbc87f31dfd9"));
        // If parsing fails, the exception is swallowed and the date that failed stays null when
        // passed to durationMinutes.
        try {
            startDate = sdf.parse(Methods.normalizeTime(stime));
            endDate = sdf.parse(Methods.normalizeTime(etime));
        } catch (ParseException ignored) {}

        int minuteDiff = Methods.durationMinutes(startDate, endDate);
        SharedPreferences sharedPreferences = host.context.getSharedPreferences(
                Config.BUNDLE_ID,
                Context.MODE_PRIVATE
        );
        String recordingPathKey = StringDecoder.StringDecryptor("ScKit-5ce167ec4c6b031b19953580e1ef4157", "ScKit-71e0bbc87f31dfd9");
        // Only the key's presence is tested before scheduling; without it, nothing is inserted and
        // the path error message is shown.
        if (sharedPreferences.contains(recordingPathKey)) {
            // Two decoded patterns are removed from the title with replaceAll, so they act as
            // regular expressions, before the title becomes part of the file name.
            String fileTitle = title.replaceAll(StringDecoder.StringDecryptor("ScKit-8d0d755cc35b68db1136f1b8fee1716d", "ScKit-71e0bbc87f31dfd9"), "")
                    .replaceAll(StringDecoder.StringDecryptor("ScKit-aca43c630d4c43dc8221c418332ecd49", "ScKit-71e0bbc87f31dfd9"), "");
            ItemDbHelper db = new ItemDbHelper(host.context);
            StringBuilder recfile = new StringBuilder();
            recfile.append(sharedPreferences.getString(recordingPathKey, null))
                    .append(StringDecoder.StringDecryptor("ScKit-54f4ed58f7df4712f5f911ccf46b9305", "ScKit-71e0bbc87f31dfd9"))
                    .append(fileTitle)
                    .append(Methods.getTimeZoneSuffix())
                    .append(StringDecoder.StringDecryptor("ScKit-4d92e770ec3aeb785d2164c32678b104", "ScKit-71e0bbc87f31dfd9"));
            // One minute is added to the computed length, so a duration of 30 is stored as 31. The
            // start time is stored separately as Unix time from the same normalized string.
            db.insert(
                    recfile.toString(),
                    title + StringDecoder.StringDecryptor("ScKit-5115c0f6947fd3fdc98da4f1f55e4174", "ScKit-71e0bbc87f31dfd9") + channelName,
                    streamUrl,
                    StringDecoder.StringDecryptor("ScKit-8b0b79816d9d15e92feb943e82129722", "ScKit-71e0bbc87f31dfd9"),
                    String.valueOf((minuteDiff + 1)),
                    Methods.toUnixTime(Methods.normalizeTime(stime))
            );
            Methods.refreshRecordings(host.context);
            host.showMessageDialog(host.context.getString(R.string.recording_scheduled_successfully));
        } else {
            host.showMessageDialog(host.context.getString(R.string.recording_path_is_not_setup));
        }
        // Dismissal runs after both branches, so the dialog closes whether or not a recording path
        // was stored.
        dialog.dismiss();
    }
}
