/*
 * Saves a setting whenever the radio group's selection changes. The checked button's label is
 * compared with one fixed text, and one of two values is written under the same key through
 * MenuHelper.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.orplayer.SettingsMenuActivity;

import strings.StringDecoder;
import helpers.MenuHelper;

public class SettingsCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingsMenuActivity activity;
    public final View view;

    public SettingsCheckListener(SettingsMenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // The checked id is resolved inside the given view, so the group's buttons must be
        // descendants of it.
        RadioButton radioButton = (RadioButton) view.findViewById(i);
        // Any label other than the matched text, including a translated one, takes the else
        // branch.
        boolean equals = radioButton.getText().equals(StringDecoder.StringDecryptor("ScKit-7ec2b804c016fc3f72a649373abc189a", "ScKit-48a627d684560dd7"));
        String key = StringDecoder.StringDecryptor("ScKit-0899c21f2b838d36244205d37216c6fa", "ScKit-48a627d684560dd7");
        if (equals) {
            MenuHelper.save(activity.context, key, StringDecoder.StringDecryptor("ScKit-64ce69e53fed5f4434dfa52f73942b49", "ScKit-48a627d684560dd7"));
        } else {
            MenuHelper.save(activity.context, key, StringDecoder.StringDecryptor("ScKit-b70cd53319edbc1e4137428399b49fbd", "ScKit-48a627d684560dd7"));
        }
    }
}
