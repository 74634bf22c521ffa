/*
 * Handles a click on a dialog button for one recording, with the branch chosen by the action given
 * at construction. Action 0 deletes the recording's database row by title, stops the recording
 * service if it is running, deletes the file at filePath, refreshes the recordings and dismisses
 * the dialog. Any other action checks the title against a decoded string. On a match it stops the
 * service and updates the record for the path. Otherwise it writes a setting to the default
 * SettingsStore and opens PlayStreamEPGActivity with the activity's current stream details.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.services.RecordingServices;
import com.synolix.orplayer.util.Methods;

import java.io.File;
import java.util.Objects;

import settings.SettingsStore;
import app.di.StoreLocator;
import app.strings.StringDecoder;

public final class RecordsClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the delete branch, and every other value falls through to the default branch.
     */
    public final int action;
    public final RecordsActivity activity;
    public final AlertDialog dialog;
    public final String filePath;
    public final String title;

    public RecordsClickListener2(RecordsActivity activity, String title, String filePath, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.title = title;
        this.filePath = filePath;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RecordsActivity recordsActivity = this.activity;
                String nombrePelicula = this.title;
                String pathPelicula = this.filePath;
                AlertDialog alert11111111  = this.dialog;
                // The delete uses a decoded table name and where clause with the title as its only
                // argument. The finally block closes the database even if the delete throws.
                SQLiteDatabase db = recordsActivity.recordsDatabase.getWritableDatabase();
                try {
                    db.delete(StringDecoder.StringDecryptor("ScKit-d1ff12c3f5cc9e6a01931f30acb16a15", "ScKit-a66a00f59418b3d8"), StringDecoder.StringDecryptor("ScKit-1379137ffe68e66de5d5f17f5504a98e", "ScKit-a66a00f59418b3d8"), new String[]{nombrePelicula});
                } finally {
                    db.close();
                }
                Context context = recordsActivity.context;
                SharedPreferences preferences = Methods.sharedPreferences;
                // The recording service is stopped, when running, before the file is removed
                // below.
                if (Methods.isServiceRunning(context, RecordingServices.class)) {
                    Methods.stopService(context, RecordingServices.class);
                }
                final String LOGTAG = StringDecoder.StringDecryptor("ScKit-da7503ae1eb016212face9363a153712", "ScKit-a66a00f59418b3d8");
                try {
                    File file = new File(pathPelicula);
                    // A missing file is skipped quietly, and the refresh steps still run.
                    if (file.exists()) {
                        Log.d(LOGTAG,StringDecoder.StringDecryptor("ScKit-9c3a574dc94d277995c0068800f6707d", "ScKit-a66a00f59418b3d8") + ((String) pathPelicula) + StringDecoder.StringDecryptor("ScKit-5cb5d3df5062d2a7b89268305f06115eb637f8b25f40ddb43cb9b67c7489093b", "ScKit-a66a00f59418b3d8"));
                        file.delete();
                    }
                } catch (Exception e) {
                    Exception exc = e;
                    Log.e(LOGTAG, StringDecoder.StringDecryptor("ScKit-9e20b4526ab8198b40e8ca47f63c09607fcf44a91cba089e1abc895969d75b6b9acfe643bc2b9e3f6356b809acb01715", "ScKit-f4d3b6df0b6c4ead") + exc.getMessage());
                }
                // The recordings are refreshed globally first, then the on-screen list is reloaded
                // with the activity's current filter, and only then is the dialog dismissed.
                Methods.refreshRecordings(recordsActivity.context);
                recordsActivity.refreshRecords(recordsActivity.recordsFilter);
                alert11111111 .dismiss();
                return;
            }
            default: {
                RecordsActivity recordsActivity = this.activity;
                String nombrePelicula = this.title;
                String pathPelicula = this.filePath;
                AlertDialog alert11111111  = this.dialog;
                ListView recordsList = RecordsActivity.recordsList;
                // Fails with NullPointerException before any activity field is read if the
                // activity is null.
                Objects.requireNonNull(recordsActivity);
                // title must be non-null, since equals is called on it.
                if (nombrePelicula.equals(StringDecoder.StringDecryptor("ScKit-b159a3f165ad88804976beff48beb8da", "ScKit-f4d3b6df0b6c4ead"))) {
                    Context context = recordsActivity.context;
                    SharedPreferences preferences = Methods.sharedPreferences;
                    if (Methods.isServiceRunning(context, RecordingServices.class)) {
                        Methods.stopService(context, RecordingServices.class);
                    }
                    Methods.refreshRecordings(recordsActivity.context);
                    // Passes a fixed decoded value and the file path to updateRecord, after the
                    // service has been stopped and the recordings refreshed. The list is then
                    // reloaded with the current filter.
                    recordsActivity.recordsDatabase.updateRecord(StringDecoder.StringDecryptor("ScKit-616bf0b3eeec93bcbe2ed07df23431d0", "ScKit-f4d3b6df0b6c4ead"), pathPelicula);
                    recordsActivity.refreshRecords(recordsActivity.recordsFilter);
                    alert11111111.dismiss();
                    return;
                }
                // The dialog is dismissed before the player activity is started.
                alert11111111.dismiss();
                Intent intent = new Intent(recordsActivity.context, PlayStreamEPGActivity.class);
                ((SettingsStore) StoreLocator.createDefault()).preferences.edit().putString(StringDecoder.StringDecryptor("ScKit-963be2248eb62056d616473b45661b54", "ScKit-f4d3b6df0b6c4ead"), StringDecoder.StringDecryptor("ScKit-32cd16054ef21d71bcb05844e421e485", "ScKit-f4d3b6df0b6c4ead")).apply();
                // Each extra is copied from the activity's current stream fields at click time,
                // not from this listener's title or path.
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-c4aec7bf622c5936e357aaecbcd3e506", "ScKit-f4d3b6df0b6c4ead"), (String) recordsActivity.streamName);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-36f49262050852a306e422d67f7593d3", "ScKit-f4d3b6df0b6c4ead"), (String) recordsActivity.streamUrl);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-65a2174d6a364d036dfb49d91b8ae308", "ScKit-f4d3b6df0b6c4ead"), (String) recordsActivity.streamId);
                // One extra is passed explicitly as null, so the receiving activity finds the key
                // present with no value.
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-dd82ce898311b2faf81d12b44ff6fd71", "ScKit-f4d3b6df0b6c4ead"), (String) null);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-2915ae142d9a6534349d9b1387c09414", "ScKit-cd14cf4af39f5b50"), (String) recordsActivity.streamIcon);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-87f83e4c081e012a81fd4770d23adc37", "ScKit-cd14cf4af39f5b50"), (String) recordsActivity.streamCategory);
                intent.putExtra(StringDecoder.StringDecryptor("ScKit-221d0ee5141a711daa353b811c5d0d5d", "ScKit-cd14cf4af39f5b50"), StringDecoder.StringDecryptor("ScKit-80c0e5ce2606e247c3258cc8c184cd7d", "ScKit-cd14cf4af39f5b50"));
                // The player is started through the activity's stored context.
                recordsActivity.context.startActivity(intent);
                return;
            }
        }
    }
}
