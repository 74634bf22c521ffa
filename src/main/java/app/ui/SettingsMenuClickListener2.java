/*
 * Handles a click in the settings menu. It sends a broadcast, opens UsersHistoryActivity and
 * finishes the settings activity, so going back does not return to this menu.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.UsersHistoryActivity;

import strings.StringDecoder;

public class SettingsMenuClickListener2 implements View.OnClickListener {
    public final SettingsMenuActivity settingsActivity;

    public SettingsMenuClickListener2(SettingsMenuActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        String broadcastName;
        broadcastName = StringDecoder.decrypt(
                "ScKit-2a7c75d8844e8d5166f7820d71e779ca",
                "ScKit-cfa23bcebf3a40c0"
        );
        // The intent carries only the decoded action name and no extras.
        Intent broadcastIntent = new Intent(broadcastName);
        settingsActivity.sendBroadcast(broadcastIntent);

        Intent historyIntent = new Intent(settingsActivity, UsersHistoryActivity.class);
        settingsActivity.startActivity(historyIntent);
        // The settings activity is finished after the new activity starts.
        settingsActivity.finish();
    }
}
