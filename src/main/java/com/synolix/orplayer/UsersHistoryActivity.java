package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.synolix.orplayer.encryption.Encrypt;

import java.util.ArrayList;

import app.ui.HistoryActionListener;
import app.ui.UserSaveClickListener;
import protect.strings.runtime.support.codec.internal.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Saved users: the list, a dialog to add one (UserSaveClickListener) and, per user, a dialog to
 * switch to, edit or delete it (HistoryActionListener). Switching opens the login form filled
 * with that user.
 */
public class UsersHistoryActivity extends Activity {
    /** Any action other than the edit action deletes (HistoryActionListener). */
    public static final String DELETE_ACTION = "delete";

    public static EditText nameInput;
    public static EditText passwordInput;
    public static EditText serverInput;
    public static EditText portInput;

    public Context context;
    public String streamType;
    /**
     * Every listener field points at the saved users' database. The tables that the delete
     * (HistoryActionListener) clears for userDb, historyDb and accountDb are named there by hidden
     * strings, with their columns only inside hidden SQL, so no store here creates them.
     */
    public UserStore userStore;
    public UserStore presenter;
    public UserStore userDb;
    public UserStore historyDb;
    public UserStore accountDb;
    public UserStore helper;
    public User currentUser;
    public AlertDialog optionsDialog;
    public ListView userList;
    public final ArrayList<String> names = new ArrayList<>();

    public static String editAction() {
        return StringDecoder.StringDecryptor("ScKit-ffec7518075d736ebda59920a8049bdc", "ScKit-ce7800956544b7c9");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_history);
        context = this;
        streamType = getString(R.string.xc_default_stream_type_ts);
        userStore = presenter = userDb = historyDb = accountDb = helper = new UserStore(this);
        userList = (ListView) findViewById(R.id.list_users);
        userList.setOnItemClickListener((parent, view, position, id) -> showOptions(names.get(position)));
        findViewById(R.id.btn_add_user).setOnClickListener(v -> showAddDialog());
        refreshList();
    }

    public void showAddDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_user, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        nameInput = (EditText) view.findViewById(R.id.ed_user_name);
        passwordInput = (EditText) view.findViewById(R.id.ed_user_password);
        serverInput = (EditText) view.findViewById(R.id.ed_user_server);
        portInput = (EditText) view.findViewById(R.id.ed_user_port);
        view.findViewById(R.id.btn_user_save).setOnClickListener(new UserSaveClickListener(this, dialog));
        dialog.show();
    }

    public void showOptions(String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_options, null);
        optionsDialog = new AlertDialog.Builder(context).create();
        optionsDialog.setView(view);
        view.findViewById(R.id.btn_user_switch).setOnClickListener(v -> switchTo(name));
        view.findViewById(R.id.btn_user_edit).setOnClickListener(new HistoryActionListener(this, editAction(), name));
        view.findViewById(R.id.btn_user_delete).setOnClickListener(new HistoryActionListener(this, DELETE_ACTION, name));
        optionsDialog.show();
    }

    /** Opens the login form filled with the saved user's account. */
    public void switchTo(String name) {
        User user = userStore.findUser(name);
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_USERNAME, user.name)
                .putExtra(LoginActivity.EXTRA_PASSWORD, Encrypt.decrypt(user.password))
                .putExtra(LoginActivity.EXTRA_SERVER, Encrypt.decrypt(user.server)));
        optionsDialog.dismiss();
        finish();
    }

    public void finishSave() {
        refreshList();
    }

    public void reload() {
        refreshList();
    }

    public void refreshList() {
        names.clear();
        names.addAll(userStore.names());
        userList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /** One saved user; password, server and port are kept encrypted. */
    public static class User {
        public String userId;
        public String name;
        public String password;
        public String server;
        public String port;
    }

    /**
     * The saved users' database: the table UserEditSaveListener updates, with its id, name and
     * password columns; server and port follow them.
     */
    public static class UserStore extends SQLiteOpenHelper {
        public static final String TABLE = StringDecoder.StringDecryptor("ScKit-827885a7d40062f5a2ea19667a111c3c", "ScKit-2130b11271e36b26");
        static final String ID = StringDecoder.StringDecryptor("ScKit-7c372bc51d285e73b5cb17b38e278523", "ScKit-2130b11271e36b26");
        static final String NAME = StringDecoder.StringDecryptor("ScKit-18b04b697f45ce528362a3cdf04a9d64", "ScKit-2130b11271e36b26");
        static final String PASSWORD = StringDecoder.StringDecryptor("ScKit-0e3d27fa11a409e9f902f62d7d75653a", "ScKit-2130b11271e36b26");

        public UserStore(Context context) {
            super(context, "users.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + NAME + " TEXT, " + PASSWORD + " TEXT, server TEXT, port TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        public void save(String name, String password, String server, String port) {
            ContentValues values = new ContentValues();
            values.put(NAME, name);
            values.put(PASSWORD, password);
            values.put("server", server);
            values.put("port", port);
            getWritableDatabase().insert(TABLE, null, values);
        }

        /** The user saved under this name, or null. */
        public User findUser(String name) {
            Cursor c = getReadableDatabase().rawQuery("SELECT " + ID + ", " + NAME + ", " + PASSWORD + ", server, port FROM " + TABLE + " WHERE " + NAME + " = ?", new String[]{name});
            User user = null;
            if (c.moveToFirst()) {
                user = new User();
                user.userId = c.getString(0);
                user.name = c.getString(1);
                user.password = c.getString(2);
                user.server = c.getString(3);
                user.port = c.getString(4);
            }
            c.close();
            return user;
        }

        public void removeUser(String name) {
            getWritableDatabase().delete(TABLE, NAME + " = ?", new String[]{name});
        }

        public ArrayList<String> names() {
            ArrayList<String> list = new ArrayList<>();
            Cursor c = getReadableDatabase().rawQuery("SELECT " + NAME + " FROM " + TABLE + " ORDER BY " + ID, null);
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
            c.close();
            return list;
        }
    }
}
