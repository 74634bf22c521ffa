/*
 * The backup, restore and cancel buttons each get a BackupActionClickListener holding this
 * activity and an index: 0, 1 or 2. showDialog asks for a password and starts a BackupTask with
 * the current encryptBackup flag. The task does the file and preference work on a background
 * thread. Its result is a string resource id, which onPostExecute puts in statusView on the main
 * thread. The backup file is one JSON object holding the password and the settings, encrypted as a
 * single string and stored in the app's external files directory.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.BackupActionClickListener;

import xc725.brplaybr.com.R;

/**
 * Backup and restore of the app's settings to a file, under a password the user sets. Backing up
 * writes every stored string setting, with the password, through the app's storage cipher;
 * restoring needs the same password.
 */
public class BackupActivity extends Activity {
    /** True for a backup, false for a restore. */
    public boolean encryptBackup;
    public String passwordHint;
    /**
     * Each OK in the password dialog replaces this with a newly started task.
     */
    public AsyncTask task;
    public TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        passwordHint = getString(R.string.backup_password_hint);
        statusView = (TextView) findViewById(R.id.txt_backup_status);
        // The index tells the shared listener class which button it serves: 0 backup, 1 restore, 2
        // cancel.
        findViewById(R.id.btn_backup).setOnClickListener(new BackupActionClickListener(this, 0));
        findViewById(R.id.btn_restore).setOnClickListener(new BackupActionClickListener(this, 1));
        findViewById(R.id.btn_backup_cancel).setOnClickListener(new BackupActionClickListener(this, 2));
    }

    /**
     * Backup and restore both use this path, so a restore reads the file the last backup wrote.
     */
    public File backupFile() {
        return new File(getExternalFilesDir(null), "settings_backup.json");
    }

    /** Asks for the password, then runs the backup or the restore. */
    public void showDialog(String title, String message) {
        final EditText passwordInput = new EditText(this);
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setView(passwordInput)
                .setPositiveButton(R.string.xc_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // encryptBackup is read when OK is pressed, not when the dialog opens, so
                        // it must be set before the user confirms.
                        task = new BackupTask(encryptBackup, passwordInput.getText().toString()).execute();
                    }
                }).show();
    }

    /** Writes or reads the backup file off the main thread, then shows the outcome. */
    public class BackupTask extends AsyncTask<Void, Void, Integer> {
        public final boolean backup;
        public final String password;

        public BackupTask(boolean backup, String password) {
            this.backup = backup;
            this.password = password;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Both directions use the same preferences file, named by Config.BUNDLE_ID.
            SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
            try {
                if (backup) {
                    JSONObject values = new JSONObject();
                    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                        // Only String values are copied, so booleans, numbers and string sets are
                        // not backed up or restored.
                        if (entry.getValue() instanceof String) {
                            values.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Layout: {"password": ..., "settings": {key: value, ...}}. The whole JSON
                    // text is encrypted as one string, and FileOutputStream without append
                    // replaces any earlier backup.
                    JSONObject file = new JSONObject().put("password", password).put("settings", values);
                    try (FileOutputStream out = new FileOutputStream(backupFile())) {
                        out.write(Encrypt.encrypt(file.toString()).getBytes(StandardCharsets.UTF_8));
                    }
                    return R.string.backup_done;
                }
                byte[] data;
                try (FileInputStream in = new FileInputStream(backupFile())) {
                    data = in.readAllBytes();
                }
                JSONObject file = new JSONObject(Encrypt.decrypt(new String(data, StandardCharsets.UTF_8)));
                // A wrong password returns before the editor is created, so the stored settings
                // stay untouched.
                if (!file.getString("password").equals(password)) {
                    return R.string.xc_password_incorrect;
                }
                JSONObject values = file.getJSONObject("settings");
                SharedPreferences.Editor editor = prefs.edit();
                // Keys are put over the current ones without clearing, so settings missing from
                // the backup keep their present values.
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    editor.putString(key, values.getString(key));
                }
                // commit writes synchronously, which is acceptable here because this runs on the
                // worker thread.
                editor.commit();
                return R.string.restore_done;
            } catch (IOException | JSONException e) {
                // A missing file, a read error or malformed JSON ends here. A JSONException inside
                // the restore loop happens before commit, so nothing partial is saved.
                return R.string.backup_failed;
            }
        }

        @Override
        protected void onPostExecute(Integer message) {
            // setText(int) resolves the resource id returned by doInBackground.
            statusView.setText(message);
        }
    }
}
