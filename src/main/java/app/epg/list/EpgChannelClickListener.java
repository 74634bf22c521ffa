/*
 * Handles a click on a group button in the guide. It stores the button's text and tag in the
 * activity's static selected-group fields, writes the name to preferences, and opens that group's
 * channels. The favorites group opens only when a status lookup on a stored value returns an
 * expected string; otherwise a toast is shown.
 */
package app.epg.list;

import android.view.View;
import android.widget.Button;

import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.util.Methods;

import app.di.MiscUtils;
import settings.SettingsStore;
import app.ui.PreferenceWriter;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class EpgChannelClickListener implements View.OnClickListener {
    public final EPGActivityXMLTV activity;

    public EpgChannelClickListener(EPGActivityXMLTV activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a Button with a non-null tag, or the cast or the toString call
        // throws.
        Button tv = (Button) v;
        EPGActivityXMLTV.selectedGroupName = tv.getText().toString();
        EPGActivityXMLTV.selectedGroupTag = v.getTag().toString();
        // Remember the selected group
        PreferenceWriter.write(
                ((SettingsStore) MiscUtils.createDefault()).context,
                StringDecoder.StringDecryptor("ScKit-bbfff575c9a54e91a613d855be5f73a8", "ScKit-e61c6d592d922af5"),
                EPGActivityXMLTV.selectedGroupName
        );
        // The group is matched by its visible text against the localized favorites string. Because
        // the fields and preference are written before this check, a refused favorites click still
        // leaves favorites recorded as the selected group.
        if (EPGActivityXMLTV.selectedGroupName.equals(activity.context.getString(R.string.xc_favorites))) {
            // The favorites group opens only when the stored favorites value matches
            if (activity.favorites.getStatus(
                    ((SettingsStore) MiscUtils.createDefault())
                            .getString(StringDecoder.StringDecryptor("ScKit-230cf8f24045aa3bc9942053f5077dd3", "ScKit-e61c6d592d922af5"), "")
            ).equals(StringDecoder.StringDecryptor("ScKit-011848a06b5eb8fbb26649b364235559", "ScKit-e61c6d592d922af5"))) {
                EPGActivityXMLTV.openGroupChannels(activity);
            } else {
                Methods.showToast(StringDecoder.StringDecryptor("ScKit-fab3f95097c7b0faf13fe7b3665de1732a02c07ca421e55e9619fd361a21caaf", "ScKit-e61c6d592d922af5"), activity.context);
            }
        } else {
            EPGActivityXMLTV.openGroupChannels(activity);
        }
    }
}
