/*
 * Saves one of two values under a single MenuHelper key whenever the checked button in a radio
 * group changes, picking the value by the label text of the newly checked button.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.orplayer.SettingsMenuActivity;

import obfuscation.strings.runtime.crypto.decode.support.StringDecoder;

import helpers.MenuHelper;

public class SettingsRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final SettingsMenuActivity activity;
    public final View view;

    public SettingsRadioListener2(SettingsMenuActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button is looked up in the captured view, not in group, so it must sit inside that
        // view; every label except the one compared here falls to the else branch.
        if(((RadioButton)view.findViewById(checkedId)).getText().equals(StringDecoder.StringDecryptor("ScKit-993c361c3bb4abea7b228a21f961f6cf","ScKit-53b86dcd2b624cf0")))
        {
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-78789b6c0e0c15220d55e46c524d2b53","ScKit-53b86dcd2b624cf0"), StringDecoder.StringDecryptor("ScKit-df8c869f86688012a2e403ff7863e61b","ScKit-53b86dcd2b624cf0"));
        }
        else
        {
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-78789b6c0e0c15220d55e46c524d2b53","ScKit-53b86dcd2b624cf0"), StringDecoder.StringDecryptor("ScKit-e8dcf54f914ae1b110974325e3636971","ScKit-5af4e0ca84dd57bb"));
        }
    }
}
