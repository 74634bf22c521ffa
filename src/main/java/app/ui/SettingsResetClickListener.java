/*
 * Resets one setting from the settings menu. It flags offsetUnchanged, clears the preference under
 * a decoded key through Methods.clearPreference, and rebuilds the status text from two values in
 * the activity's prefs. Last, it saves the name of the cleared key under another decoded key
 * through MenuHelper.save.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.util.Methods;

import strings.secure.kit.runtime.text.decode.StringDecoder;
import helpers.MenuHelper;

public class SettingsResetClickListener implements View.OnClickListener {
    public final SettingsMenuActivity settingsActivity;
    public final TextView statusView;

    public SettingsResetClickListener(SettingsMenuActivity activity, TextView textView) {
        this.settingsActivity = activity;
        this.statusView = textView;
    }

    @Override
    public void onClick(View v) {
        // offsetUnchanged is set before the preference is cleared.
        settingsActivity.offsetUnchanged = true;
        String key = StringDecoder.StringDecryptor("ScKit-c271e80bce83b6155a9b5651fdcd7157", "ScKit-7baafa782c838941");
        Methods.clearPreference(settingsActivity.context, key);

        String firstPrefKey = StringDecoder.StringDecryptor("ScKit-6f4e341aa8be69189ad602f66627a1a1", "ScKit-7baafa782c838941");
        String prefix = StringDecoder.StringDecryptor("ScKit-dc2e0380ac03bd92aba792218bb6d07e", "ScKit-7baafa782c838941");
        String secondPrefKey = StringDecoder.StringDecryptor("ScKit-537b1c9f1c6ef4045a49236c02375b52", "ScKit-7baafa782c838941");
        String suffix = StringDecoder.StringDecryptor("ScKit-6c1e88509514a2cb3c7dd0d021ae9290", "ScKit-7baafa782c838941");
        StringBuilder builder = new StringBuilder();
        // TextBuilder.appendString gets the prefs, the first key with a null default, the builder
        // and the prefix. The second key's value and the suffix are then appended to the same
        // builder, so the status text keeps that order. If the second key is absent, getString
        // returns null and StringBuilder appends the text "null".
        TextBuilder.appendString(settingsActivity.prefs, firstPrefKey, null, builder, prefix);
        statusView.setText(builder.append(settingsActivity.prefs.getString(secondPrefKey, null)).append(suffix).toString());

        String saveKey = StringDecoder.StringDecryptor("ScKit-d3a00cbf224da0a1de42917970725f3a", "ScKit-7baafa782c838941");
        // The value saved is the name of the cleared preference key, not any stored value.
        MenuHelper.save(settingsActivity.prefs, saveKey, key);
    }
}
