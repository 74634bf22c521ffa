/*
 * Saves one of two values under a single preference key whenever the checked radio button changes.
 * The choice depends on whether the checked button's visible text equals one decoded label.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.orplayer.SettingsMenuActivity;

import helpers.MenuHelper;
import strings.StringDecoder;

public class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsMenuActivity activity;
    public final View view;

    public SettingsRadioListener(SettingsMenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The button is looked up by checkedId in the stored view. If the group is cleared,
        // RadioGroup passes -1 and findViewById returns null. Any label other than the match saves
        // the second value.
        if (((RadioButton) view.findViewById(checkedId)).getText().equals(StringDecoder.decode("ScKit-44720d407e0e6d62a36835fa84449b52", "ScKit-59378b45eebf36a0"))) {
            MenuHelper.save(activity.preferences, StringDecoder.decode("ScKit-5583de1bcb3847797374c67670402b9c", "ScKit-59378b45eebf36a0"), StringDecoder.decode("ScKit-442c16f689010ab3ca8bb9670d3589a3", "ScKit-59378b45eebf36a0"));
        } else {
            MenuHelper.save(activity.preferences, StringDecoder.decode("ScKit-5583de1bcb3847797374c67670402b9c", "ScKit-59378b45eebf36a0"), StringDecoder.decode("ScKit-44f7ceaba293217c25865d4d006d452c", "ScKit-59378b45eebf36a0"));
        }
    }
}
