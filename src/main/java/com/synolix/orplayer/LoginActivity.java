package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import app.ui.DialogActionListener;
import app.ui.LoginClickHandler;
import app.ui.LoginDialogClickListener;
import stringprotect.runtime.core.codec.internal.util.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Login screen: the account form (username, password, server), the panel picker and the VPN
 * button, all wired to LoginClickHandler. LoginTask sends the login request and, when it fails,
 * shows the result dialog whose buttons retry or open the saved users.
 */
public class LoginActivity extends Activity {
    /** Extras a saved user is handed over with (UsersHistoryActivity). */
    public static final String EXTRA_USERNAME = "username";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_SERVER = "server";

    public static EditText usernameInput;
    public static EditText passwordInput;
    public static EditText serverInput;
    public static Button loginButton;

    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean passwordVisible;
    public ImageButton showPasswordButton;
    public String username;
    public String password;
    public String serverUrl;
    /** Appended to the login path; nothing in the code sets it, so it stays empty. */
    public String urlSuffix = "";
    public PanelStore panelStore = new PanelStore();
    public Panel selectedPanel;
    public ImageView xcSelectedImage;
    public ImageView ezsSelectedImage;
    public ImageView m3uSelectedImage;
    public String messageSuffix = "";
    public String loginCode = "";
    /** The saved user a result dialog offers to open. */
    public String selectedEntry;
    /** The path of the last login request (startLogin). */
    public String loginPath;

    /** The stored login style that LoginClickHandler reads; the panel picker writes it. */
    public static String styleKey() {
        return StringDecoder.StringDecryptor("ScKit-f96152cd4127e828f29d1b4d5a7a016b", "ScKit-5e04b22161bb4871");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        preferences = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        // LoginClickHandler compares the style without a null check, so a first start stores
        // the plain style (one that matches none of the special ones).
        if (!preferences.contains(styleKey())) {
            preferences.edit().putString(styleKey(), "").commit();
        }
        usernameInput = (EditText) findViewById(R.id.ed_login_username);
        passwordInput = (EditText) findViewById(R.id.ed_login_password);
        serverInput = (EditText) findViewById(R.id.ed_login_server);
        loginButton = (Button) findViewById(R.id.btn_login);
        showPasswordButton = (ImageButton) findViewById(R.id.btn_show_password);
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_USERNAME)) {
            usernameInput.setText(intent.getStringExtra(EXTRA_USERNAME));
            passwordInput.setText(intent.getStringExtra(EXTRA_PASSWORD));
            serverInput.setText(intent.getStringExtra(EXTRA_SERVER));
        }
        showPasswordButton.setOnClickListener(new LoginClickHandler(this, 0));
        loginButton.setOnClickListener(new LoginClickHandler(this, 1));
        findViewById(R.id.btn_select_panel).setOnClickListener(new LoginClickHandler(this, 2));
        findViewById(R.id.btn_login_vpn).setOnClickListener(new LoginClickHandler(this, 4));
    }

    /** Sends the login request for the given path to serverUrl. */
    public void startLogin(String path) {
        loginPath = path;
        new LoginTask(null).execute(new Void[0]);
    }

    /** Used when the panel type needs no picker: the form's own login. */
    public void showDefaultLogin() {
        loginButton.performClick();
    }

    /** Marks, in the panel picker, the panel whose style is stored. */
    public void refreshPanelSelection() {
        String style = preferences.getString(styleKey(), "");
        xcSelectedImage.setVisibility(style.equals(strings.StringDecoder.decode("ScKit-be33d16b49fa4925634a291e31a20957", "ScKit-c0f4c0e7620142ff")) ? View.VISIBLE : View.INVISIBLE);
        ezsSelectedImage.setVisibility(style.equals(obfuscation.strings.runtime.crypto.decode.support.StringDecoder.StringDecryptor("ScKit-49abc451676f9d40190c87562ee8b9eb", "ScKit-cec91452caa0d907")) ? View.VISIBLE : View.INVISIBLE);
        m3uSelectedImage.setVisibility(style.equals(strings.StringDecoder.decode("ScKit-26a0e71c50345a571386801b0208e6ed", "ScKit-c0f4c0e7620142ff")) ? View.VISIBLE : View.INVISIBLE);
    }

    /** Stores the login style chosen in the panel picker. */
    public void selectOption(String style) {
        preferences.edit().putString(styleKey(), style).commit();
    }

    public void applyOption(String style) {
        selectOption(style);
    }

    /** Empties the form for the newly chosen style. */
    public void proceed() {
        resetForm();
    }

    public void refreshForm() {
        resetForm();
    }

    public void showMessage(String message) {
        Methods.showToast(message, context);
    }

    public void applyValue(String message) {
        showMessage(message);
    }

    /** Sends the last login request again. */
    public void reload() {
        new LoginTask(null).execute(new Void[0]);
    }

    public void resetForm() {
        usernameInput.setText("");
        passwordInput.setText("");
        serverInput.setText("");
    }

    /** Opens the saved users, where the given one can be switched to. */
    public void openEntry(String entry) {
        startActivity(new Intent(this, UsersHistoryActivity.class).putExtra(EXTRA_USERNAME, entry));
    }

    /** The dialog for a login that got no answer: retry, or pick a saved user. */
    public void showResultDialog(String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_result, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        ((TextView) view.findViewById(R.id.txt_login_result)).setText(message);
        view.findViewById(R.id.btn_login_retry).setOnClickListener(new LoginDialogClickListener(this, dialog, 2));
        view.findViewById(R.id.btn_login_users).setOnClickListener(new DialogActionListener(this, dialog, 1));
        dialog.show();
    }

    /** Panels known by name, each with its type and encrypted server address. */
    public static class PanelStore {
        public final HashMap<String, Panel> panels = new HashMap<>();

        public String getPanelType(String name) {
            Panel panel = panels.get(name);
            return panel == null ? "" : panel.type;
        }

        public Panel getPanel(String name) {
            return panels.get(name);
        }
    }

    public static class Panel {
        public String type;
        public String encryptedUrl;
    }

    /** Sends serverUrl + loginPath and reads the answer; with no answer it shows the result dialog. */
    public class LoginTask extends AsyncTask<Void, Void, String> {
        public LoginTask(Object unused) {
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + loginPath).openConnection();
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                return out.toString("UTF-8");
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String answer) {
            if (answer == null) {
                showResultDialog(getString(R.string.please_check_internet_connection));
            } else {
                // Reading the answer needs the server's field names, which the code does not give.
                showMessage(answer);
            }
        }
    }
}
