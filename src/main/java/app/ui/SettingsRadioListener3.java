/*
 * Saves one of two values under a single preference key whenever the radio group's selection
 * changes. The choice depends on whether the checked button's label equals a fixed string.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.synolix.orplayer.SettingsMenuActivity;

import helpers.MenuHelper;
import strings.StringDecoder;

public class SettingsRadioListener3 implements RadioGroup.OnCheckedChangeListener {

    public final SettingsMenuActivity activity;
    public final View view;

    public SettingsRadioListener3(SettingsMenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The match uses the button's displayed text, so changing or translating that label
        // changes which value is saved. Any text that doesn't match exactly saves the second
        // value. The checked button must be findable under view, or the cast result is null and
        // getText throws.
        if (((RadioButton) view.findViewById(checkedId)).getText().equals(StringDecoder.StringDecryptor("ScKit-89eb444756f1e9a9bf73aba0fcaad0b2", "ScKit-0e054e75e71b8389")))
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-1e11e162bd7eb4b619a09a3d24b223af67fd2a218c6241968ba1452805242adf", "ScKit-0e054e75e71b8389"), StringDecoder.StringDecryptor("ScKit-198fba9219f54bbff620ef9780a6e2ce", "ScKit-0e054e75e71b8389"));
        else
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-1e11e162bd7eb4b619a09a3d24b223af67fd2a218c6241968ba1452805242adf", "ScKit-0e054e75e71b8389"), StringDecoder.StringDecryptor("ScKit-fba17d2f5c78860c065cb6b6bee013dd", "ScKit-0e054e75e71b8389"));
    }
}
