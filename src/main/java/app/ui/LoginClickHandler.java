/*
 * Handles clicks on the login screen. The mode given at construction picks the action: mode 0
 * toggles password masking, mode 1 checks the fields and starts a login, mode 2 either logs in
 * directly or opens a panel selection dialog, and mode 3 or any other value opens the VPN
 * activity. All the work goes through the LoginActivity passed in. It reads that activity's static
 * username, password and server fields, its SharedPreferences and the SettingsStore from
 * StoreLocator. It writes the resolved username, password, serverUrl and selectedPanel back onto
 * the activity before calling startLogin or running a LoginTask.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.synolix.orplayer.LoginActivity;
import com.synolix.orplayer.OpenVPNActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import app.core.AppComponent;
import settings.SettingsStore;
import app.di.StoreLocator;
import stringprotect.runtime.core.codec.internal.util.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * One listener class serves several buttons, and the int mode decides which button's behaviour
 * runs, so the same type can be attached with different modes instead of defining a class per
 * button.
 */
public final class LoginClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0, 1 and 2 have their own branches, and every
     * other value falls to the default, which behaves exactly like 3.
     */
    public final int mode;
    /**
     * Source of all state the handler touches: input fields, preferences, panel store and the
     * fields the login step reads afterwards.
     */
    public final LoginActivity loginActivity;

    /**
     * Stores both values unchanged; no range check, so an unexpected mode silently opens the VPN
     * screen.
     */
    public LoginClickHandler(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return, so exactly one branch runs per click and nothing after the
        // switch executes.
        switch (this.mode) {
            case 0: {
                // Toggles the visibility of the password field
                LoginActivity loginActivity = this.loginActivity;
                // passwordVisible is the only record of the current state, so both branches must
                // flip it together with the icon and transformation to keep them in step.
                if (loginActivity.passwordVisible) {
                    loginActivity.showPasswordButton.setBackgroundResource(R.drawable.show_pass);
                    // A new PasswordTransformationMethod masks the text again; passing null below
                    // shows it in plain form.
                    LoginActivity.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                    loginActivity.passwordVisible = false;
                    return;
                }
                loginActivity.showPasswordButton.setBackgroundResource(R.drawable.show_pass_close);
                LoginActivity.passwordInput.setTransformationMethod(null);
                loginActivity.passwordVisible = true;
                return;
            }
            case 1: {
                // Validates the input and starts the login for the configured panel type
                LoginActivity loginActivity = this.loginActivity;
                // The same string is used as the preference key for every mode comparison in this
                // branch, so it is computed once.
                String str = StringDecoder.StringDecryptor("ScKit-f96152cd4127e828f29d1b4d5a7a016b", "ScKit-5e04b22161bb4871");
                // getString returns null when the key is missing and equals is then called on it,
                // so this branch requires that key to have been saved before the button is
                // pressed.
                if (loginActivity.preferences.getString(str, null).equals(StringDecoder.StringDecryptor("ScKit-3baad1705208b30f811032c29e16c530", "ScKit-e46aa308e3135891"))) {

                    // In this stored mode the single value typed in the password field is also
                    // used as the username, so both fields hold the same text before the empty
                    // checks below.
                    LoginActivity.usernameInput.setText(LoginActivity.passwordInput.getText().toString());
                } else {
                    String string = loginActivity.preferences.getString(str, null);
                    String str2 = StringDecoder.StringDecryptor("ScKit-8210ee8ccff65d9d5feac89361e18bc1", "ScKit-e46aa308e3135891");
                    // Here str2 is both the value compared against and the preference key read
                    // next, so the username and password fields get the same stored string.
                    if (string.equals(str2)) {
                        LoginActivity.usernameInput.setText(loginActivity.preferences.getString(str2, null));
                        LoginActivity.passwordInput.setText(loginActivity.preferences.getString(str2, null));
                    }
                }
                // Network is checked after the fields are pre-filled but before any validation, so
                // with no connection only a toast appears and no field errors are set.
                if (!Methods.isNetworkAvailable(loginActivity.context)) {
                    Methods.showToast(loginActivity.getString(R.string.please_check_internet_connection), loginActivity.context);
                    return;
                }
                // This mode needs only the password; it returns at the end whether or not the
                // login task started, so the panel logic below never runs for it.
                if (loginActivity.preferences.getString(str, null).equals(StringDecoder.StringDecryptor("ScKit-6e0227dffe1e0821b697b010904f0fe6", "ScKit-e46aa308e3135891"))) {

                    if (TextUtils.isEmpty(LoginActivity.passwordInput.getText().toString())) {
                        LoginActivity.passwordInput.setError(loginActivity.context.getString(R.string.xc_password_empty));

                    } else {
                        SharedPreferences.Editor edit2 = loginActivity.preferences.edit();
                        // The password is stored only in encrypted form through Encrypt.encrypt,
                        // and LoginTask is started after the edit is written.
                        String encryptedPassword = Encrypt.encrypt(LoginActivity.passwordInput.getText().toString());
                        edit2.putString(StringDecoder.StringDecryptor("ScKrw-16nk94393vj9s9i369qay33146fj70785gooh3tv3brg40y2j573p41cw6z1v0eh", "ScKit-e46aa308e3135891"), encryptedPassword);
                        edit2.apply();
                        edit2.commit();
                        // LoginTask is an inner class of LoginActivity, hence the qualified new,
                        // and is given a null argument and no parameters.
                        loginActivity.new LoginTask(null).execute(new Void[0]);
                    }
                    return;
                }
                // Config.panelType is read once; str3 is later compared with it again to choose
                // where the server address comes from.
                String panelType = Config.panelType;
                String str3 = StringDecoder.StringDecryptor("ScKit-56505fe910aeb0c85846e57e01ccec2a", "ScKit-33477b04ed6a25e2");
                // The server field is mandatory only for the str3 panel type; for the others an
                // empty field falls back to stored preferences.
                if (panelType.equals(str3) && TextUtils.isEmpty(LoginActivity.serverInput.getText().toString())) {
                    LoginActivity.serverInput.setError(loginActivity.context.getString(R.string.xc_server_empty));
                    LoginActivity.serverInput.requestFocus();
                    return;
                }
                // The settings value read with a default, so str4 is never null here as long as
                // SettingsStore returns the default for a missing key.
                String str4 = ((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-2bdcf51db8cb6aa7690fe99671dc0cff", "ScKit-33477b04ed6a25e2"), StringDecoder.StringDecryptor("ScKit-07c99efecdb6695c22600a25cbb0b212", "ScKit-33477b04ed6a25e2"));
                String str5 = StringDecoder.StringDecryptor("ScKit-8f27aded1d92a2276793d683e80f3755", "ScKit-33477b04ed6a25e2");
                // When the setting matches str5, both fields are filled with str5 so they pass the
                // empty checks that follow.
                if (str4.equals(str5)) {

                    LoginActivity.usernameInput.setText(str5);
                    LoginActivity.passwordInput.setText(str5);
                }
                // Checks run in order and only the first failing field gets an error; no login
                // starts unless both fields are non-empty.
                if (TextUtils.isEmpty(LoginActivity.usernameInput.getText().toString())) {
                    LoginActivity.usernameInput.setError(loginActivity.context.getString(R.string.xc_server_empty));
                } else if (TextUtils.isEmpty(LoginActivity.passwordInput.getText().toString())) {
                    LoginActivity.passwordInput.setError(loginActivity.context.getString(R.string.xc_password_empty));


                } else {
                    // Every branch below assigns str8, which is the argument handed to startLogin
                    // once the server address is resolved.
                    String str8;

                    // Only the str3 panel type takes the server address from the input field. The
                    // other branches read it from preferences, where a typed server is stored first.
                    if (panelType.equals(str3)) {

                        loginActivity.username = LoginActivity.usernameInput.getText().toString();
                        loginActivity.password = LoginActivity.passwordInput.getText().toString();
                        loginActivity.serverUrl = LoginActivity.serverInput.getText().toString();
                        // str8 is a fixed prefix joined with the activity's urlSuffix; the other
                        // branches differ only in prefix and in which preference holds the server.
                        str8 = StringDecoder.StringDecryptor("ScKit-12ddd64b66a6813524c4b84b5ed433d2", "ScKit-bf55677a4dcfc725") + loginActivity.urlSuffix;
                    } else {
                        loginActivity.username = LoginActivity.usernameInput.getText().toString();
                        loginActivity.password = LoginActivity.passwordInput.getText().toString();
                        // A typed server (a saved user's switch fills it in too) becomes the stored server read below.
                        if (!TextUtils.isEmpty(LoginActivity.serverInput.getText().toString())) {
                            // commit writes synchronously, so the getString calls in the branches
                            // below already see the typed server.
                            loginActivity.preferences.edit().putString(StringDecoder.StringDecryptor("ScKit-ecbbe6b9b71dc57e7cb0e3af38c23b50", "ScKit-24f5c2f4a107e2d6"), LoginActivity.serverInput.getText().toString()).commit();
                        }
                        // The same settings value is tested against several substrings with
                        // contains, and the first match wins. A value containing two of the
                        // substrings takes the earlier branch, so reordering these tests changes
                        // which prefix and server key are used.
                        if (((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6")).contains(StringDecoder.StringDecryptor("ScKit-10c1ca42904e5e8215ffdf2514f448b2", "ScKit-24f5c2f4a107e2d6"))) {

                            str8 = StringDecoder.StringDecryptor("ScKit-d293c89ae8fdb7df7b9daa5272ed2363", "ScKit-24f5c2f4a107e2d6") + loginActivity.urlSuffix;
                            loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-ecbbe6b9b71dc57e7cb0e3af38c23b50", "ScKit-24f5c2f4a107e2d6"), null);
                        } else if (((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6")).contains(StringDecoder.StringDecryptor("ScKit-129c85985babb807e166943ac99273f2", "ScKit-5db4dbc5e67e65b9"))) {

                            str8 = StringDecoder.StringDecryptor("ScKit-6a8706962db3e0d908228db9ccd4f1f5", "ScKit-5db4dbc5e67e65b9") + loginActivity.urlSuffix;
                            // Each later branch reads the server from its own preference key, so a
                            // server typed above, stored under the first key, reaches only the
                            // first, the stored-panel and the final branches.
                            loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-8551410b4998992d947346fb67890450", "ScKit-5db4dbc5e67e65b9"), null);
                        } else if (((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6")).contains(StringDecoder.StringDecryptor("ScKit-a850c9763510f56678846ef35944a85a", "ScKit-5db4dbc5e67e65b9"))) {

                            str8 = StringDecoder.StringDecryptor("ScKit-e6fca226f38fa7e8841314cae8ac0981", "ScKit-2dd0645649a1e42e") + loginActivity.urlSuffix;
                            loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-d52c2026605de7b24d7cc1fd3655b551", "ScKit-2dd0645649a1e42e"), null);
                        } else if (((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6")).contains(StringDecoder.StringDecryptor("ScKit-f2ce93141350a0178219a9b4fab80cd7", "ScKit-2dd0645649a1e42e"))) {

                            str8 = StringDecoder.StringDecryptor("ScKit-d1953f37c29401aa673b7fe6ef0aa51b", "ScKit-0ff06f581dd10d09") + loginActivity.urlSuffix;
                            loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-a3d8dc0ef4827cc08ab232df24acdb7c", "ScKit-0ff06f581dd10d09"), null);
                        } else if (((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6")).contains(StringDecoder.StringDecryptor("ScKit-ea3144c0d95372d63b1205c35d72317b", "ScKit-0ff06f581dd10d09"))) {

                            str8 = StringDecoder.StringDecryptor("ScKit-dfd6930d9fc29e5b320b09603e9cc1f2", "ScKit-0ff06f581dd10d09") + loginActivity.urlSuffix;
                            loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-8dc66426375d04c541e268bb550ea067", "ScKit-ffa9390394486291"), null);


                        } else if (loginActivity.preferences.contains(StringDecoder.StringDecryptor("ScKit-28679a8ab844f60b0f6ebbe12a79ab80", "ScKit-ffa9390394486291"))) {

                            // Copies the stored panel name into the settings store and loads its server address
                            AppComponent component = StoreLocator.MiscUtils.createDefault();
                            String storedPanel = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-28679a8ab844f60b0f6ebbe12a79ab80", "ScKit-ffa9390394486291"), null);
                            ((SettingsStore) component).prefs.edit().putString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), storedPanel).apply();

                            // Unlike the other branches, str8 here is the panel name itself rather
                            // than a prefix plus urlSuffix.
                            str8 = ((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6"));
                            // For a panel of type str3 the address comes from the panel store
                            // entry and is decrypted; any other type uses the server saved in
                            // preferences.
                            if (loginActivity.panelStore.getPanelType(((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6"))).equals(str3)) {

                                loginActivity.selectedPanel = loginActivity.panelStore.getPanel(((SettingsStore) StoreLocator.MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-68b78fcb5895df354463d4d7ff27c0df", "ScKit-24f5c2f4a107e2d6"), StringDecoder.StringDecryptor("ScKit-8d16196a124a643ae3c38501164e8075", "ScKit-24f5c2f4a107e2d6")));
                                loginActivity.serverUrl = Encrypt.decrypt(loginActivity.selectedPanel.encryptedUrl);


                            } else {
                                loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-ecbbe6b9b71dc57e7cb0e3af38c23b50", "ScKit-24f5c2f4a107e2d6"), null);
                            }
                        } else {

                            // The same prefix and server key as the first branch, so an unmatched
                            // setting with no saved panel is handled like that first case.
                            str8 = StringDecoder.StringDecryptor("ScKit-d293c89ae8fdb7df7b9daa5272ed2363", "ScKit-24f5c2f4a107e2d6") + loginActivity.urlSuffix;
                            loginActivity.serverUrl = loginActivity.preferences.getString(StringDecoder.StringDecryptor("ScKit-ecbbe6b9b71dc57e7cb0e3af38c23b50", "ScKit-24f5c2f4a107e2d6"), null);
                        }
                    }
                    // serverUrl, username and password are all set on the activity before this
                    // call, which receives only str8.
                    loginActivity.startLogin(str8);
                }
                return;
            }
            case 2: {
                // Either logs in directly or shows the panel selection dialog
                LoginActivity loginActivity = this.loginActivity;
                // When the configured panel type matches, the dialog is skipped and the activity's
                // own default login is shown.
                if (Config.panelType.equals(StringDecoder.StringDecryptor("ScKit-71bf1a44be78622d53bf8d4a96dddb8d", "ScKit-5e04b22161bb4871"))) {
                    loginActivity.showDefaultLogin();
                } else {
                    View inflate = LayoutInflater.from(loginActivity.context).inflate(R.layout.xciptv_dialog_select_panel, null);
                    AlertDialog create = new AlertDialog.Builder(loginActivity.context).create();
                    // The dialog window gets a background colour parsed from a string;
                    // Color.parseColor throws on a malformed colour, so that string must stay a
                    // valid colour.
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.StringDecryptor("ScKit-3fef678b67e8bf5af21699e2b7eec406", "ScKit-5e04b22161bb4871"))));
                    create.setView(inflate);
                    Button xcButton = (Button) inflate.findViewById(R.id.btn_xc_ld);
                    Button ezsButton = (Button) inflate.findViewById(R.id.btn_ezs_ld);
                    Button m3uButton = (Button) inflate.findViewById(R.id.btn_m3u_ld);
                    Button acButton = (Button) inflate.findViewById(R.id.btn_ac_ld);
                    Button vpnButton = (Button) inflate.findViewById(R.id.btn_vpn);
                    // The three selection images are stored on the activity before
                    // refreshPanelSelection runs, since that call and the button listeners reach
                    // them through those fields.
                    loginActivity.xcSelectedImage = (ImageView) inflate.findViewById(R.id.img_xc_selected);
                    loginActivity.ezsSelectedImage = (ImageView) inflate.findViewById(R.id.img_ezs_selected);
                    loginActivity.m3uSelectedImage = (ImageView) inflate.findViewById(R.id.img_m3u_selected);
                    loginActivity.refreshPanelSelection();
                    // Two listener classes each take the dialog and a mode, splitting the four
                    // panel buttons between them as modes 0 and 1.
                    xcButton.setOnClickListener(new LoginDialogClickListener(loginActivity, create, 0));
                    ezsButton.setOnClickListener(new DialogActionListener(loginActivity, create, 0));
                    m3uButton.setOnClickListener(new LoginDialogClickListener(loginActivity, create, 1));
                    acButton.setOnClickListener(new DialogActionListener(loginActivity, create, 1));
                    // The VPN button reuses this class with mode 3, so pressing it runs the VPN
                    // case of the same switch.
                    vpnButton.setOnClickListener(new LoginClickHandler(loginActivity, 3));
                    // The dialog is shown only after every view and listener is in place.
                    create.show();
                }
                return;
            }
            case 3: {
                // Opens the VPN screen
                Activity activity = this.loginActivity;
                Intent intent2 = new Intent(activity, OpenVPNActivity.class);

                activity.startActivity(intent2);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                return;
            }
            default: {
                // Identical to case 3, so every mode value above 2 opens the VPN screen.
                Activity activity = this.loginActivity;
                Intent intent3 = new Intent(activity, OpenVPNActivity.class);

                activity.startActivity(intent3);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent3);
                return;
            }
        }

    }
}
