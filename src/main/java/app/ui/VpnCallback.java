/*
 * Serves as both the success and the error listener for the c2 request interfaces, with the
 * constructor's type picking the handling. On success, type 0 shows one JSON field of the response
 * in infoText. Type 1 decrypts the response, re-encodes it, and when a status field ends with a
 * given suffix, syncs the profile array into CacheDatabase and refreshes the list. Every other
 * type treats the response as bytes, saves them to a private file and starts the VPN. On error,
 * type 2 logs and runs the activity's error handling, and every other type shows a message.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.synolix.orplayer.OpenVPNActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Methods;

import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.storage2.CacheDatabase;
import strings.StringDecoder;

public final class VpnCallback implements c2.p_2.b_2, c2.p_2.a_2 {

    /**
     * Values handled are 0, 1 and 2, plus any other value that falls into the default branches.
     * OpenVpnActionListener creates types 3 and 4.
     */
    public final int type;

    public final OpenVPNActivity activity;

    public VpnCallback(OpenVPNActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void b(final Object o) {

        String tag = StringDecoder.StringDecryptor("ScKit-31e60f3694cdaf3b1cc8210a00d5182a", "ScKit-83175b09bbd6821a");
        switch (type) {

            case 0:
                final OpenVPNActivity activity = this.activity;
                final String response = (String) o;
                String key = StringDecoder.StringDecryptor("ScKit-845d75582b0473eefe75976afe1ccf7e", "ScKit-9c0e72b801ac43d1");
                String msg = StringDecoder.StringDecryptor("ScKit-65b38d0ac2afd50f94a2f0edec1f3f05", "ScKit-9c0e72b801ac43d1");
                try {
                    // A missing key or malformed JSON throws here, is caught below and logged, and
                    // infoText stays unchanged.
                    Log.d(tag, msg + new JSONObject(response).getString(key));
                    activity.infoText.setText(new JSONObject(response).getString(key));
                } catch (Exception e) {
                    Log.d(tag, msg + e);
                }
                break;

            case 1:
                final OpenVPNActivity activity2 = this.activity;
                String response_ = (String) o;
                // The response arrives encrypted and must be decrypted before it can be parsed as
                // JSON.
                response_ = Encrypt.decrypt(response_);

                try {
                    // Getting bytes in one charset and decoding them in another re-encodes the
                    // text. An unsupported charset name raises UnsupportedEncodingException, which
                    // is logged below.
                    response_ = new String((response_.getBytes(StringDecoder.StringDecryptor("ScKit-8c27c3e766217e07fbde096bbaf453db", "ScKit-83175b09bbd6821a"))), StringDecoder.StringDecryptor("ScKit-ba1eeac92281b2f928213e4db7618a6a", "ScKit-83175b09bbd6821a"));
                    final JSONObject resultJSON = new JSONObject(response_);

                    if (resultJSON.getString(StringDecoder.StringDecryptor("ScKit-09a2ca48bec5a2d9d9ac23b43a040be3", "ScKit-9c0e72b801ac43d1")).endsWith(StringDecoder.StringDecryptor("ScKit-96045362cc5091dad28bc8a9809e723b", "ScKit-9c0e72b801ac43d1"))) {
                        final List<JSONObject> myList = new ArrayList<>();
                        final JSONArray categoryArray = new JSONArray();
                        final JSONArray profileArray = resultJSON.getJSONArray(StringDecoder.StringDecryptor("ScKit-d6a30ef9746ef2667e0ce22916b088a0", "ScKit-9c0e72b801ac43d1"));


                        CacheDatabase db = new CacheDatabase(activity2.context);
                        // The list is refreshed only after syncEntries returns, so it shows the
                        // newly stored entries. If the status check fails, nothing is stored or
                        // refreshed.
                        db.syncEntries(profileArray, activity2.context);
                        activity2.refreshList();
                    }
                } catch (JSONException | UnsupportedEncodingException e) {

                    Log.d(tag, String.valueOf(e));
                }
                break;


            default:
                final OpenVPNActivity activity_ = this.activity;
                final byte[] response_b = (byte[]) o;

                // With a null body nothing is written and the VPN is not started.
                if (response_b != null) {
                    try {
                        // MODE_PRIVATE replaces any earlier file of the same name. startVpn runs
                        // only after the bytes were written and the stream closed.
                        FileOutputStream fos = activity_.openFileOutput(StringDecoder.StringDecryptor("ScKit-32b7ee322f5d3a19ea43c55d547e7ce4", "ScKit-9c0e72b801ac43d1"), Context.MODE_PRIVATE);
                        fos.write(response_b);
                        fos.close();

                        Log.d(tag, StringDecoder.StringDecryptor("ScKit-b0464356b69884d769f44366e91f32e1c7556765ba274995e54670077e3670016b4e98a6e15ed6e2633d8f4dff75043e", "ScKit-9c0e72b801ac43d1"));
                        activity_.startVpn();
                    } catch (Exception e) {
                        // Any failure while writing or starting is logged and shown to the user as
                        // a long toast.
                        Log.d(tag, StringDecoder.StringDecryptor("ScKit-e37064a2e9c667d3aa5d06427ca29fc8f8a1493da4bd99beba25608d5af9ebdc", "ScKit-9c0e72b801ac43d1"));
                        Toast.makeText(activity_, StringDecoder.StringDecryptor("ScKit-9584d8c962e62f4d13c63055475f2cbb861020a98a774ff16979fc0cc15cc02234a9cbe003bb86fae26e4e30de57e1b0", "ScKit-9c0e72b801ac43d1"), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
        }
    }




    @Override
    public void a(c2.t_2 error) {
        switch(type) {
            case 2:
                final OpenVPNActivity activity3 = this.activity;
                String msg = StringDecoder.StringDecryptor("ScKit-c244d5bcc37adf5989e225866910cb940c95c44f27bacdd465b6718f5176be4d", "ScKit-83175b09bbd6821a") + error;
                @SuppressWarnings("UnnecessaryLocalVariable")
                String tag = StringDecoder.StringDecryptor("ScKit-31e60f3694cdaf3b1cc8210a00d5182a", "ScKit-83175b09bbd6821a");
                Log.d(tag, msg);
                // errorState is set before handleError runs, so the handler sees the value 1.
                activity3.errorState = 1;
                activity3.handleError();
                break;
            default:
                // Covers every type except 2, including type 4, which OpenVpnActionListener uses
                // as the config download's error listener.
                Methods.showMessage(StringDecoder.StringDecryptor("ScKit-c508e19d6621f0100188495d57db3f6d4c50f333e672bc870d1c892fc66796a5ae990f082905f558ea30a51ea3af0ce9464d9b312c742eab1ee8121bcedc89cd", "ScKit-83175b09bbd6821a"), activity.context);
                break;
        }
    }
}
