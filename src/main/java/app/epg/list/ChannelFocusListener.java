/*
 * Colors the stored button whenever the view it listens to gains or loses focus. Gaining focus
 * sets the focus color resource as the button's background, and losing focus makes it transparent.
 */
package app.epg.list;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.synolix.orplayer.epg.EPGActivityXMLTV;

import xc725.brplaybr.com.R;

public class ChannelFocusListener implements View.OnFocusChangeListener {
    public final EPGActivityXMLTV activity;
    public final Button button;

    public ChannelFocusListener(EPGActivityXMLTV activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The color is looked up through the activity's resources each time focus is gained,
            // so the activity must still have live resources.
            button.setBackgroundColor(activity.getResources().getColor(R.color.orplayer_focuse_item_color));
        } else {
            button.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
