package app.epg.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import app.di.MiscUtils;
import settings.SettingsStore;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * A fresh row is inflated on every call and convertView is never reused. getItem returns null and
 * getItemId returns 0, so callers cannot look channels up through the adapter.
 */
public class ChannelGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<HashMap<String, String>> channels;
    public HashMap<String, String> currentChannel = new HashMap<>();

    public ChannelGridAdapter(Context context, ArrayList<HashMap<String, String>> listk) {
        super();
        this.context = context;
        this.channels = listk;
    }

    public int getCount() {
        return channels.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int index, View convertView, ViewGroup parent) {
        String displayModeKey = StringDecoder.StringDecryptor("ScKit-e45e29390ea3d1f6dbb22843c176b451", "ScKit-bb7ba207ec2efe53");
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String storedIndexKey = StringDecoder.StringDecryptor("ScKit-ac6cf314e30c81e27529bca101ee089c", "ScKit-bb7ba207ec2efe53");
        if (sharedPreferences.contains(storedIndexKey)) {
            Integer.parseInt(sharedPreferences.getString(storedIndexKey, null));
            Integer.parseInt(sharedPreferences.getString(StringDecoder.StringDecryptor("ScKit-87c997e1440bc70a3dfe30a9dee47b7f", "ScKit-bb7ba207ec2efe53"), null));
        }

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-73631d4d77483ac501f6ba88f17326bc", "ScKit-a80aad1ee7ed9e06"));
        View view = layoutInflater.inflate(R.layout.activity_epg_xmltv_item_ch, parent, false);
        // Overwritten on every getView call, so this holds the most recently bound row, not a
        // selected channel.
        currentChannel = channels.get(index);
        TextView channelNameButton = view.findViewById(R.id.btn_ch_name);
        ImageView channelLogoImageView = view.findViewById(R.id.img_ch_logo);
        // The constructor size is replaced at once: the logo becomes a LOGO_SIZE square centred in
        // its frame.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.FRAME_WIDTH, EPGActivityXMLTV.FRAME_HEIGHT);
        frameLayoutParams.height = EPGActivityXMLTV.LOGO_SIZE;
        frameLayoutParams.width = EPGActivityXMLTV.LOGO_SIZE;
        frameLayoutParams.gravity = Gravity.CENTER;
        channelLogoImageView.setLayoutParams(frameLayoutParams);
        // Uses the default logo URL when the channel's entry is missing, empty, or equal to one
        // further fixed string.
        String channelLogoUrl = (currentChannel.get(StringDecoder.StringDecryptor("ScKit-7ab71b8611c0c323411be67565210f27", "ScKit-a80aad1ee7ed9e06")) != null
                && !currentChannel.get(StringDecoder.StringDecryptor("ScKit-7ab71b8611c0c323411be67565210f27", "ScKit-a80aad1ee7ed9e06")).equals("")
                && !currentChannel.get(StringDecoder.StringDecryptor("ScKit-7ab71b8611c0c323411be67565210f27", "ScKit-a80aad1ee7ed9e06")).equals(StringDecoder.StringDecryptor("ScKit-9303a86bd77734bf89f752839aec9012", "ScKit-a80aad1ee7ed9e06"))) ?
                currentChannel.get(StringDecoder.StringDecryptor("ScKit-7ab71b8611c0c323411be67565210f27", "ScKit-a80aad1ee7ed9e06"))
                : StringDecoder.StringDecryptor("ScKit-f93a20dbba69515396f38e9ee58fa541", "ScKit-a80aad1ee7ed9e06");
        // Any exception while building the image request is logged and dropped, so the row is
        // still returned.
        try {
            // The same stored flag also switches the row label below, so both must read the same
            // key.
            if (((SettingsStore) MiscUtils.createDefault()).getBoolean(displayModeKey, false)) {
                Glide.with(context)
                        .load(channelLogoUrl)
                        .b()
                        .l(R.drawable.logo)
                        .g(R.drawable.logo)
                        .into(channelLogoImageView);
            } else {
                Glide.with(context)
                        .load(channelLogoUrl)
                        .h()
                        .l(R.drawable.logo)
                        .g(R.drawable.logo)
                        .into(channelLogoImageView);
            }
        } catch (Exception ignored) {
            Log.d(StringDecoder.StringDecryptor("ScKit-dd49aee12592581a064c4c45d562c590", "ScKit-a80aad1ee7ed9e06"), StringDecoder.StringDecryptor("ScKit-febdddbe20c71b9bdadccf6b8c725e61", "ScKit-a80aad1ee7ed9e06"));
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(EPGActivityXMLTV.FRAME_WIDTH, EPGActivityXMLTV.FRAME_HEIGHT);
        // The name takes the cell width left beside the logo. For example, CELL_WIDTH 300 and
        // LOGO_SIZE 60 give 240, plus CELL_PADDING margins on every side.
        layoutParams.width = EPGActivityXMLTV.CELL_WIDTH - EPGActivityXMLTV.LOGO_SIZE;
        layoutParams.height = EPGActivityXMLTV.LOGO_SIZE;
        layoutParams.setMargins(EPGActivityXMLTV.CELL_PADDING * 1, EPGActivityXMLTV.CELL_PADDING * 1, EPGActivityXMLTV.CELL_PADDING * 1, EPGActivityXMLTV.CELL_PADDING * 1);
        channelNameButton.setLayoutParams(layoutParams);
        // With the flag set, the label is a fixed prefix plus the list position instead of the
        // channel name.
        if (((SettingsStore) MiscUtils.createDefault()).getBoolean(displayModeKey, false)) {
            channelNameButton.setText(StringDecoder.StringDecryptor("ScKit-d250d3e9ac66bdeb2705e60458df9a02", "ScKit-a80aad1ee7ed9e06") + index);
        } else {
            String channelName = currentChannel.get(StringDecoder.StringDecryptor("ScKit-f215693b138c97b754f9db3b149ae4b3", "ScKit-6ebbc172175f4638"));
            channelNameButton.setText(channelName);
        }
        // Children stay unfocusable and the name unclickable, so focus and clicks go to the list
        // row itself.
        channelLogoImageView.setFocusable(false);
        channelNameButton.setFocusable(false);

        channelNameButton.setClickable(false);

        return view;
    }
}
