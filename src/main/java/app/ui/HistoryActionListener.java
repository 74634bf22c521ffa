/*
 * Handles a tap on an option for a saved user. One action string opens an edit-login dialog; any
 * other value deletes the user. The delete path looks the user up in the activity's userStore and
 * removes it. It then deletes the user's rows from the user and account databases and runs three
 * queries against the history database keyed by the user's id. Finally it refreshes the activity's
 * list. Both paths dismiss the activity's optionsDialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.orplayer.UsersHistoryActivity;

import dialogs.DialogUtils;

import protect.strings.runtime.support.codec.internal.StringDecoder;

import xc725.brplaybr.com.R;

public class HistoryActionListener implements View.OnClickListener {
    public final UsersHistoryActivity activity;
    public final String action;
    public final String username;

    public HistoryActionListener(UsersHistoryActivity activity, String action, String username) {
        this.activity = activity;
        this.action = action;
        this.username = username;
    }

    @Override
    public void onClick(View v) {
        String getAction = this.action;
        // Only an exact match with this string opens the edit dialog; every other action value
        // falls through to deletion.
        if (getAction.equals(StringDecoder.StringDecryptor("ScKit-ffec7518075d736ebda59920a8049bdc", "ScKit-ce7800956544b7c9"))) {
            View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_update_login, null);
            AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
            // prepareDialog gets the dialog window, a solid background color, the dialog and its
            // inflated view, and its result is cast to the username label.
            TextView usernameLabel = (TextView) DialogUtils.prepareDialog(dialog.getWindow(),
                    new ColorDrawable(Color.parseColor(StringDecoder.StringDecryptor("ScKit-0f2d9c104ab9fa5733de2bb008b99468", "ScKit-ce7800956544b7c9"))),
                    dialog, dialogView, R.id.txt_username_umd);
            TextView passwordLabel = (TextView) dialogView.findViewById(R.id.txt_password_umd);
            EditText usernameInput = (EditText) dialogView.findViewById(R.id.ed_username);
            EditText passwordInput = (EditText) dialogView.findViewById(R.id.ed_password);
            Button updateButton = (Button) dialogView.findViewById(R.id.btn_update);
            ((Button) dialogView.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelUpdateListener(activity, dialog));
            // Both buttons share the dialog; the update listener also receives the two inputs and
            // the username this listener was built with.
            updateButton.setOnClickListener(new UserEditSaveListener(activity, usernameInput, passwordInput, username, dialog));
            dialog.show();
            // The options dialog is dismissed right after the edit dialog is shown, so only the
            // edit dialog stays on screen.
            activity.optionsDialog.dismiss();

        } else {

            // currentUser is read before removeUser because its userId keys the user-table delete
            // and all three history queries; if findUser returns null, the first userId read
            // throws.
            activity.currentUser = activity.userStore.findUser(username);
            activity.userStore.removeUser(username);

            SQLiteDatabase userDatabase = activity.userDb.getWritableDatabase();
            // The user table is deleted by userId, while the account table below is deleted by
            // username.
            userDatabase.delete(StringDecoder.StringDecryptor("ScKit-b1a09c271c0a898dafb18440fd704580", "ScKit-ce7800956544b7c9"),
                    StringDecoder.StringDecryptor("ScKit-c0148bdf0b60053896d6e23f58a4d0bd", "ScKit-ce7800956544b7c9"),
                    new String[]{activity.currentUser.userId});
            userDatabase.close();

            SQLiteDatabase db1 = activity.historyDb.getWritableDatabase();
            String query = StringDecoder.StringDecryptor("ScKit-749820975c96cd73e280daa694c3d4f10b1424d8cd13b935e21a0abb70e6390326efd59b4e7ce76e364ca789c0b924e806a5b539c4c49d8324ee9ddc081a6bfb", "ScKit-ce7800956544b7c9");
            // Each history statement runs through rawQuery, is only counted, and is then closed.
            // SQLite steps a rawQuery statement only when the cursor is first read, so getCount()
            // is what actually executes it.
            Cursor cursor1 = db1.rawQuery(query, new String[]{ activity.currentUser.userId});
            cursor1.getCount();
            cursor1.close();

            SQLiteDatabase db2 = activity.historyDb.getWritableDatabase();
            String query2 = StringDecoder.StringDecryptor("ScKit-142ba6f9dff9740be605b7560892787e6cca5952339ca3089e3c8ccac8527c4288a15a35b85ea111073c2d8fc99106e02ceff2fe600cad8bfefa30fb5f844c06", "ScKit-1bbfa99ae594e47f");
            Cursor cursor2 = db2.rawQuery(query2, new String[]{ activity.currentUser.userId});
            cursor2.getCount();
            cursor2.close();

            SQLiteDatabase db3 = activity.historyDb.getWritableDatabase();
            String query3 = StringDecoder.StringDecryptor("ScKit-142ba6f9dff9740be605b7560892787ed8cfb097fc46a2ef83c2af71e05943345ae5673fb599288e2dbf90b86cf6914113a3213aa2f889db434422503cda4c3c", "ScKit-1bbfa99ae594e47f");
            Cursor cursor3 = db3.rawQuery(query3, new String[]{activity.currentUser.userId});
            cursor3.getCount();
            cursor3.close();

            SQLiteDatabase accountDatabase = activity.accountDb.getWritableDatabase();
            accountDatabase.delete(StringDecoder.StringDecryptor("ScKit-d56883e332d337a5551d1b84a07e2f63", "ScKit-1bbfa99ae594e47f"),
                    StringDecoder.StringDecryptor("ScKit-5c34125ce1a7094c093235f03bd83eac", "ScKit-1bbfa99ae594e47f"),
                    new String[]{username});
            accountDatabase.close();

            // refreshList runs after all deletes, so the list is rebuilt from the updated stores.
            activity.refreshList();
            activity.optionsDialog.dismiss();
        }
    }
}
