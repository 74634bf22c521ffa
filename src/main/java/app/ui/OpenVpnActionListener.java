/*
 * Click handler whose behaviour is chosen by the action code passed to its constructor. Code 0
 * shows and focuses the input field, 2 hides it, and any other code besides 1 opens the add-config
 * screen. Code 1 disconnects if connected. Otherwise it loads the first stored entry and checks
 * the credential fields against that entry's column3 mode. It then writes the encrypted name, user
 * and password for that entry through a raw query. Finally it either downloads a config from the
 * entry's URL or starts the VPN directly, depending on the name field.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;

import com.synolix.orplayer.OpenVPNActivity;
import com.synolix.orplayer.OpenVPNAddConfigActivity;
import com.synolix.orplayer.encryption.Encrypt;

import java.util.ArrayList;

import app.model.CachedEntry;
import d2.g_2;
import d2.l_2;
import db.DownloadRequest;
import strings.StringDecoder;

public final class OpenVpnActionListener implements View.OnClickListener {

    /**
     * Fixed at construction and never changed, so each instance always takes the same branch in
     * onClick.
     */
    public final int getAction;
    public final OpenVPNActivity activity;

    public OpenVpnActionListener(OpenVPNActivity activity, int action) {
        this.getAction = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (getAction) {

            case 0:
                activity.inputLayout.setVisibility(View.VISIBLE);
                if (!activity.inputField.hasFocus()) {
                    activity.inputField.requestFocus();
                    // Places the cursor at the start of the field, and only when focus was newly
                    // requested.
                    activity.inputField.setSelection(0);
                }
                return;

            case 1: {
                final OpenVPNActivity activity = this.activity;
                // While connected, a click only disconnects; no validation or saving happens.
                if (activity.isConnected)
                    activity.disconnect();
                else {
                    final ArrayList<CachedEntry> arraylist = new ArrayList<>();
                    ArrayList<CachedEntry> entries = activity.dbHelper.loadEntries(StringDecoder.StringDecryptor("ScKit-56ecadb6797fc0943420a395f4015adc", "ScKit-40cddf2bf819c3dd"), true);
                    // Only the first loaded entry is used, so the list must be non-empty or get(0)
                    // throws IndexOutOfBoundsException.
                    final String url = entries.get(0).column2;
                    // In this mode both username and password are required. The first empty field
                    // gets the error and the method returns before anything is saved.
                    if (entries.get(0).column3.equals(StringDecoder.StringDecryptor("ScKit-38583d57428b6f43cb394d3b1645d407", "ScKit-40cddf2bf819c3dd"))) {
                        if (TextUtils.isEmpty(activity.userField.getText().toString())) {
                            activity.userField.setError(StringDecoder.StringDecryptor("ScKit-151ce647884e6cff3800137e04a7974b728c0e5e0e948f73cb73e4f6a049d6c4", "ScKit-0fb2d5cd9fd6a660"));
                            return;
                        } else {
                            if (TextUtils.isEmpty(activity.passField.getText().toString())) {
                                activity.passField.setError(StringDecoder.StringDecryptor("ScKit-803710e5d763f6234a92d8869afc7463bc6e3dbf892884073ccd70d7e0cbdca7", "ScKit-40cddf2bf819c3dd"));
                                return;
                            }
                        }
                    } else if (!entries.get(0).column3.equals(StringDecoder.StringDecryptor("ScKit-af50fc70581ed9dbfdaec1cedcb0fb8a", "ScKit-0fb2d5cd9fd6a660"))
                            && entries.get(0).column3.equals(StringDecoder.StringDecryptor("ScKit-4f28720f5eecfdbf49fd5316a085989b", "ScKit-0fb2d5cd9fd6a660"))
                            && TextUtils.isEmpty(activity.passField.getText().toString())) {
                        // When column3 matches the second value and the password is empty, only
                        // the password is flagged. Any other mode skips validation entirely.
                        activity.passField.setError(StringDecoder.StringDecryptor("ScKit-803710e5d763f6234a92d8869afc7463bc6e3dbf892884073ccd70d7e0cbdca7", "ScKit-40cddf2bf819c3dd"));
                        return;
                    }
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    final SQLiteOpenHelper db = activity.dbHelper;
                    // recordKey is the last bound argument, which ties the write to the entry
                    // loaded above.
                    final String id = entries.get(0).recordKey;

                    final String getName = activity.nameField.getText().toString();
                    final String getUser = activity.userField.getText().toString();
                    final String getPass = activity.passField.getText().toString();

                    try {
                        String query = StringDecoder.StringDecryptor("ScKit-3ae15ac304dd532fa7d8630aa2b11be893d211696dd5c6ad73ff957c76b3a0f2ecbe3f26097320d1886b1356612e24f40fb0c01bdf3bd153e5e253a6f7f2724db7f4945092f457d108b761aa7aa2f06e365104f6128a01e234d3db632e29f755bf4e5e360aa5a924d56d49018a6f2e0d", "ScKit-0fb2d5cd9fd6a660");
                        // Arguments bind to the query's placeholders in array order: the encrypted
                        // name, user and password, then a fixed value, then the record key.
                        try (Cursor f = db.getWritableDatabase().rawQuery(query, new String[]{
                                Encrypt.encrypt(getName), Encrypt.encrypt(getUser), Encrypt.encrypt(getPass),
                                StringDecoder.StringDecryptor("ScKit-cc1aaae2ab47504f3f507c8e62a735bd", "ScKit-0fb2d5cd9fd6a660"), id
                        })) {
                            // An Android rawQuery cursor runs its statement lazily, so calling
                            // getCount here is what actually executes the write.
                            if (f.getCount() > 0) {
                                f.close();
                            } else {
                                f.close();
                            }
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                    // If the name contains either value, the config is fetched from the entry's
                    // URL with VpnCallback types 3 and 4 as listeners. Type 3 saves the bytes and
                    // starts the VPN; type 4 shows a message. Otherwise the VPN starts at once.
                    if (activity.nameField.getText().toString().contains(StringDecoder.StringDecryptor("ScKit-a2bc26832cfca1a117e04a3a59c17335", "ScKit-972a3000dad4668d")) ||
                            activity.nameField.getText().toString().contains(StringDecoder.StringDecryptor("ScKit-7cb32c3d98c41030b36dcb42effb448e", "ScKit-972a3000dad4668d")))
                        l_2.a(activity.getApplicationContext(), new g_2()).a(new DownloadRequest(0, url, new VpnCallback(activity, 3), new VpnCallback(activity, 4), null));
                    else
                        activity.startVpn();
                }
                return;
            }

            case 2:
                activity.inputLayout.setVisibility(View.GONE);
                return;

            default:
                // Reached for every action code other than 0, 1 and 2.
                activity.startActivity(new Intent(activity, OpenVPNAddConfigActivity.class));
        }
    }
}
