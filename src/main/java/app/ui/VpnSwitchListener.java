/*
 * Persists a switch in OpenVPNActivity: each change is logged at verbose level, then
 * MenuHelper.save writes one of two fixed values under a single key, chosen by the new checked
 * state.
 */
package app.ui;

import android.util.Log;
import android.widget.CompoundButton;

import com.synolix.orplayer.OpenVPNActivity;

import helpers.MenuHelper;

import protection.runtime.core.text.codec.strings.StringDecoder;

public class VpnSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final OpenVPNActivity activity;

    public VpnSwitchListener(OpenVPNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The boolean becomes "true" or "false" for the log message.
        String toLog = "" + b;
        Log.v(StringDecoder.StringDecryptor("ScKit-05a251313b35fe25f6a8f603cf6b97e8", "ScKit-de317ab4cd237f92"), toLog);
        // The value is written on every toggle, so the stored setting always follows the latest
        // switch position.
        if (b) {
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-896e946990dcbb1fd9f542f33568ef30", "ScKit-de317ab4cd237f92"), StringDecoder.StringDecryptor("ScKit-d0f60ad8e623c96febd0ea55fc0b5b39", "ScKit-de317ab4cd237f92"));
        } else {
            MenuHelper.save(activity.context, StringDecoder.StringDecryptor("ScKit-896e946990dcbb1fd9f542f33568ef30", "ScKit-de317ab4cd237f92"), StringDecoder.StringDecryptor("ScKit-b7b3bb2ced28597ddbbae3ce1b8e34ab", "ScKit-de317ab4cd237f92"));
        }
    }
}
