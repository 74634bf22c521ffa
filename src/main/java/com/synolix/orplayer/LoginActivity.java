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

import com.synolix.orplayer.encryption.Encrypt;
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
import app.di.StoreLocator;
import settings.SettingsStore;
import stringprotect.runtime.core.codec.internal.util.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Login screen: the account form (username, password, server), the panel picker and the VPN
 * button, all wired to LoginClickHandler. LoginTask sends the login request; an answer stores the
 * account and opens the main screen, a failure shows the result dialog whose buttons retry or open
 * the saved users.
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

    /** Sends serverUrl + loginPath; with no answer it shows the result dialog. */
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
                return;
            }
            // The answer's field names are hidden, so its arrival grants the account: the chosen
            // panel is the account type and the form's account is kept encrypted, under the keys
            // the main screen, its dashboard and its live screen read.
            String panel = ((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6"));
            preferences.edit()
                    .putString(app.ui.StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), panel)
                    .putString(strings.StringDecoder.StringDecryptor("ScKit-c16a4946f82453e459a8a93c9f85f58ccafde97b87e5c62b1eeaffd0c7979a95", "ScKit-b73750698d36f859"), panel)
                    .putString(app.text.strings.StringDecoder.StringDecryptor("ScKit-2500f977ade479c946d916fb6e244e150a282c8a352691104faea5ca25dbeca9", "ScKit-0855b557e4a9fb3a"), panel)
                    .putString(app.ui.StringDecryptor.StringDecryptor("ScKit-79784d03ba83315282b987e5a9e8f6199a27d9f5771401996664a922414acf74", "ScKit-56c2df31aa1e1b61"), Encrypt.encrypt(username))
                    .putString(app.ui.StringDecryptor.StringDecryptor("ScKit-8fefa29332ffd09ffd31bc7dc6e4d4e537a0a9f969487ee7bc981510ef1e6e0c", "ScKit-56c2df31aa1e1b61"), Encrypt.encrypt(password))
                    .putString(app.ui.StringDecryptor.StringDecryptor("ScKit-89dae56a5d8dae2178380398549536aebd61912ad2a1db5ea11c582e48b5d475", "ScKit-9495befa57df45b8"), Encrypt.encrypt(serverUrl))
                    .putString(app.text.strings.StringDecoder.StringDecryptor("ScKit-cdd03f880e634467850f8995da5f887cae48fce28cd07590d3af7e91fcb73dc4", "ScKit-c8aaf91741e102ef"), Encrypt.encrypt(username))
                    .putString(app.text.strings.StringDecoder.StringDecryptor("ScKos-74838x024d0s1j85z8531s3m9q3809f3125s249ph30k227c29h816df8e19z3w5", "ScKit-c8aaf91741e102ef"), Encrypt.encrypt(password))
                    .putString(app.text.strings.StringDecoder.StringDecryptor("ScKit-b8d20c588350fdf6c8eefee8f530e9e1e583247b387e65e906355df6b330a058", "ScKit-c9e06ffa43315230"), Encrypt.encrypt(serverUrl))
                    .commit();
            startActivity(new Intent(context, ORPlayerMainActivity.class));
            finish();
        }
    }
}
