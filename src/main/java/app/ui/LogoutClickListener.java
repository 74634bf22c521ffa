/*
 * Handles the confirm button of a logout dialog: it dismisses the dialog, sends a broadcast with a
 * fixed action, closes the settings screen and starts the login activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolix.orplayer.LoginActivity;
import com.synolix.orplayer.SettingsMenuActivity;

import app.strings.StringDecoder;

public class LogoutClickListener implements DialogInterface.OnClickListener

{

    public final SettingsMenuActivity activity;


    public LogoutClickListener(SettingsMenuActivity activity)

    {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which)

    {

        dialog.dismiss();

        // The broadcast goes out through the activity before finish(), while its context is still
        // live.
        Intent broadcastIntent = new Intent(StringDecoder.StringDecryptor("ScKit-f40cf03fe0a9f500d051a516b9f97d69", "ScKit-0d5b735286787a04"));

        activity.sendBroadcast(broadcastIntent);

        activity.finish();

        Intent in1 = new Intent(activity, LoginActivity.class);

        activity.startActivity(in1);

        activity.finish();

    }

}
