/*
 * Saves a settings choice when the checked radio button in a group changes. The newly checked
 * button is found in the held view by its id, and its label decides which of two fixed values
 * MenuHelper.save stores under a single key in the activity's context.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.orplayer.SettingsMenuActivity;

import helpers.MenuHelper;

import protection.runtime.core.text.codec.strings.StringDecoder;

public class SettingsRadioListener4 implements RadioGroup.OnCheckedChangeListener {
    public final SettingsMenuActivity activity;
    /**
     * View that contains the group's buttons, searched by id on each change.
     */
    public final View view;

    public SettingsRadioListener4(SettingsMenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int inputType) {
        // The second parameter carries the id of the newly checked button.
        RadioButton rbtn = view.findViewById(inputType);

        // The label must match exactly; any other text takes the else branch and stores the second
        // value.
        if(rbtn.getText().equals(StringDecoder.StringDecryptor("ScKit-5706aaa0ed0080df16baadb8694d88b5", "ScKit-47f38302050df484"))){
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-025ceabd89eab3775983e442d258e514f6357593784769a18cbc9c94fccbc7a8", "ScKit-47f38302050df484"), StringDecoder.StringDecryptor("ScKit-ebe77ae14f0e8453ab7aaf76b3b425ce", "ScKit-47f38302050df484"));
        } else {
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-025ceabd89eab3775983e442d258e514f6357593784769a18cbc9c94fccbc7a8", "ScKit-47f38302050df484"), StringDecoder.StringDecryptor("ScKit-5541e3d66eb786b615faf1b8238be1d0", "ScKit-47f38302050df484"));
        }
    }
}
