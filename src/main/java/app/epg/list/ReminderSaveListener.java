/*
 * Saves a program reminder when its dialog button is clicked. Eleven strings from values become
 * the columns of one row inserted into a table of the ProfileDbHelper database. After that it
 * calls k1_2.a with the settings context, a decoded key and true. Finally it shows a confirmation
 * through the host adapter and dismisses the dialog.
 */
package app.epg.list;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.widget.k1_2;

import app.di.MiscUtils;
import settings.SettingsStore;
import app.storage2.ProfileDbHelper;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class ReminderSaveListener implements View.OnClickListener {
    public final EpgProgramAdapter host;
    /**
     * Must hold at least eleven entries, and position i fills the i-th column key in onClick, so
     * the order of the array and the order of the keys must stay in step.
     */
    public final String[] values;
    public final AlertDialog dialog;

    public ReminderSaveListener(EpgProgramAdapter host,
                                String[] values,
                                AlertDialog dialog) {
        this.host = host;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A new helper and writable connection are opened on every click and closed right after
        // the single insert.
        SQLiteDatabase db = new ProfileDbHelper(host.context).getWritableDatabase();
        ContentValues values1 = new ContentValues();
        values1.put(StringDecoder.StringDecryptor("ScKit-386ebf8f7128d0c1866cdf7e6c272cef", "ScKit-5d6dfb3c58d9e68a"), values[0]);
        values1.put(StringDecoder.StringDecryptor("ScKit-b552d6780cf471a9ae2210cee850f7f5", "ScKit-5d6dfb3c58d9e68a"), values[1]);
        values1.put(StringDecoder.StringDecryptor("ScKit-85386eadb2793010cb81f7d9fd5b0b71", "ScKit-5d6dfb3c58d9e68a"), values[2]);
        values1.put(StringDecoder.StringDecryptor("ScKit-551393a6916b2c2e56db6a7e88aa3e3d", "ScKit-5d6dfb3c58d9e68a"), values[3]);
        values1.put(StringDecoder.StringDecryptor("ScKit-2f00d4d5ae4c7c01ceca417e27c0f41f", "ScKit-5d6dfb3c58d9e68a"), values[4]);
        values1.put(StringDecoder.StringDecryptor("ScKit-65b65b4a84574669e14c13b49c42abf6", "ScKit-5d6dfb3c58d9e68a"), values[5]);
        values1.put(StringDecoder.StringDecryptor("ScKit-9dc3118d389227acd88a52dfade91417", "ScKit-8f9099989d1820b2"), values[6]);
        values1.put(StringDecoder.StringDecryptor("ScKit-4d13371b677c6fa56a83077a508c7b8b", "ScKit-8f9099989d1820b2"), values[7]);
        values1.put(StringDecoder.StringDecryptor("ScKit-efa9578fe4595bd42af661795a30af5c", "ScKit-8f9099989d1820b2"), values[8]);
        values1.put(StringDecoder.StringDecryptor("ScKit-c44c4d9d80ecc461ee90f79eda79cea7", "ScKit-8f9099989d1820b2"), values[9]);
        values1.put(StringDecoder.StringDecryptor("ScKit-c982bbd1cc817b95abf050ef723e7af1", "ScKit-8f9099989d1820b2"), values[10]);
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and the
        // steps after it run the same way in either case.
        db.insert(StringDecoder.StringDecryptor("ScKit-a40d18ed228461d3f5bc59dcfd7a68fb", "ScKit-8f9099989d1820b2"), null, values1);
        db.close();
        k1_2.a(
                ((SettingsStore) MiscUtils.createDefault()).context,
                StringDecoder.StringDecryptor("ScKit-f28f2a442a945031744d6b5684058fb0ceab62ab187480cd5e99b07f88c63483bc232559f17d155df240c4b80af6b517", "ScKit-8f9099989d1820b2"),
                true
        );
        host.showMessageDialog(host.context.getString(R.string.program_reminder_added));
        // The dialog is dismissed only after the message dialog has been requested, so both
        // actions happen in the same click.
        dialog.dismiss();
    }
}
