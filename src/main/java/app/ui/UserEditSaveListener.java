/*
 * Saves edits to a stored user account from a dialog. Both fields must be non-empty. The name and
 * password are then encrypted and written to a database row, with the user id bound as the where
 * argument. After that the dialog closes and the activity reloads. If validation fails, nothing is
 * written and the dialog stays open.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;

import com.synolix.orplayer.UsersHistoryActivity;
import com.synolix.orplayer.encryption.Encrypt;

import app.validation.FieldValidator;

import app.strings.StringDecoder;

public class UserEditSaveListener implements View.OnClickListener

{

    public final UsersHistoryActivity activity;

    public final EditText nameField;

    public final EditText passwordField;

    public final String userId;

    public final AlertDialog dialog;


    public UserEditSaveListener(UsersHistoryActivity activity,

                                EditText nameField,

                                EditText passwordField,

                                String userId,

                                AlertDialog dialog)

    {

        this.activity = activity;

        this.nameField = nameField;

        this.passwordField = passwordField;

        this.userId = userId;

        this.dialog = dialog;

    }

    @Override

    public void onClick(View v)

    {

        // One error is shown per click: the name field is checked first, so an empty password is
        // flagged only once the name is filled.
        if (FieldValidator.isEmpty(nameField)) {

            nameField.setError(StringDecoder.StringDecryptor("ScKit-ca9ceb3b56721e0012ac244cdba4c043558bef4419d9a68db4477aedd7515d1f", "ScKit-2130b11271e36b26"));

        }

        else if (FieldValidator.isEmpty(passwordField)) {

            passwordField.setError(StringDecoder.StringDecryptor("ScKxt-934i113t20r5rfv50rmu10z3616i901i701low6396p1a49oy1106otuf1032z6j", "ScKit-2130b11271e36b26"));

        }

        else

        {

            SQLiteOpenHelper helper = activity.helper;

            String id = userId;

            // The stored name and password are the encrypted forms; only the id goes in as typed.
            String user = Encrypt.encrypt(nameField.getText().toString());

            String pass = Encrypt.encrypt(passwordField.getText().toString());

            SQLiteDatabase db = helper.getWritableDatabase();

            try

            {

                ContentValues values = new ContentValues();

                // The id is put among the new values, and the same id is the only argument bound
                // to the where clause.
                values.put(StringDecoder.StringDecryptor("ScKit-7c372bc51d285e73b5cb17b38e278523", "ScKit-2130b11271e36b26"), id);

                values.put(StringDecoder.StringDecryptor("ScKit-18b04b697f45ce528362a3cdf04a9d64", "ScKit-2130b11271e36b26"), user);

                values.put(StringDecoder.StringDecryptor("ScKit-0e3d27fa11a409e9f902f62d7d75653a", "ScKit-2130b11271e36b26"), pass);

                // update() changes only the rows that match the where clause; no row is inserted
                // when none match.
                db.update(

                        StringDecoder.StringDecryptor("ScKit-827885a7d40062f5a2ea19667a111c3c", "ScKit-2130b11271e36b26"),

                        values,

                        StringDecoder.StringDecryptor("ScKit-602c8a0aa53dffff16dbcdf3fe34d19c", "ScKit-2130b11271e36b26"),

                        new String[]{id}

                );

            }

            finally

            {

                // The finally block closes the database even if update throws; such an exception
                // skips the dismiss and the reload below.
                db.close();

            }

            dialog.dismiss();

            activity.reload();

        }

    }

}
