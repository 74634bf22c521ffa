/*
 * Click handler that shows the activity's progress dialog and builds a request URL from
 * Config.SERVER_API, a fixed path, the activity's apiParam and the encoded Config.appKey. It
 * passes that URL to a new ApiRequest, with the activity as both of the first two arguments. If
 * constructing ApiRequest throws, the error is logged and the progress dialog is dismissed;
 * otherwise this handler leaves it showing. The confirmation dialog is dismissed in both cases.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import net.ApiRequest;
import strings.StringDecoder;

/**
 * Sends a request to the server API and closes the dialog
 */
public class ServerSyncClickListener implements View.OnClickListener {
    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;

    public ServerSyncClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
            activity.progressDialog.setMessage(StringDecoder.StringDecryptor("ScKit-47cd16ae09eab77f3a469cf78fdc6022a8cea9601ca1f74eef58da7a9dafdfaffde94309ff0c4b7e8e557f53539548d8", "ScKit-4d6a8a7a871377d2"));
            activity.progressDialog.show();
            StringBuilder stringBuilder = new StringBuilder();
            // URL order is: server base, path segment, apiParam with its surrounding strings, then
            // the encoded key, which ends the URL.
            stringBuilder.append(Config.SERVER_API);
            stringBuilder.append(StringDecoder.StringDecryptor("ScKit-1a602e7b2b6b319c4bd8401bf3d5b88314ceca9a6c482ceb55d282f18c85d20de834db60b885780b78ed66f736a913e9", "ScKit-4d6a8a7a871377d2"));
            TextBuilder.appendString(activity.apiParam, StringDecoder.StringDecryptor("ScKit-25524ede4aaf09e62042c88599c927f0", "ScKit-4d6a8a7a871377d2"), null, stringBuilder, StringDecoder.StringDecryptor("ScKit-87a139974f7f280aa2cc42198f35ad32", "ScKit-4d6a8a7a871377d2"));
            // Config.appKey is passed through Methods.encode before it is appended.
            String encodedKey = Methods.encode(Config.appKey);
            stringBuilder.append(encodedKey);
            String sb = stringBuilder.toString();
            try {
                // The new ApiRequest is not stored; only its constructor runs here.
                new ApiRequest(activity, activity, StringDecoder.StringDecryptor("ScKit-9d91c26b7723e68f4ebfe65831911237", "ScKit-4d6a8a7a871377d2"), sb);
            } catch (Exception e) {
                // Only exceptions thrown while constructing ApiRequest reach this handler.
                Log.d(StringDecoder.StringDecryptor("ScKit-88cc02f811b7bb6894c45c16e02ffce6", "ScKit-4d6a8a7a871377d2"), StringDecoder.StringDecryptor("ScKit-287c02ff453fc1bb826b1604ab9fb6ea1759eacef2a8bc5da0180e38025da849ff9c4fe7320409ad627d481642035fc6025149f5ba7c5930cfb1c1645d5b325f", "ScKit-4d6a8a7a871377d2"));
                // The isShowing check avoids dismissing a progress dialog that is already closed.
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            }
            // Reached whether ApiRequest succeeded or threw, so the confirmation dialog closes in
            // both cases.
            dialog.dismiss();
    }
}
