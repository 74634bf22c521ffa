/*
 * Shows a fixed list of thirteen setting labels, built in onCreate from string resources and
 * decoded strings. The labels are handed to a MeasurementService adapter, which draws the list
 * rows.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import app.ui.MeasurementService;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/** Other settings: the status rows (sleep, boot start, background update, …) with their state. */
public class OtherSettingsActivity extends Activity {
    public String[] items;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_list);
        // The labels the status adapter knows, in its order.
        items = new String[]{
                getString(R.string.xc_auto_sleep),
                StringDecoder.StringDecryptor("ScKit-504a76511ad3ef82339d15dee166caa0", "ScKit-76a11d2e74aee282"),
                getString(R.string.full_screen_notch_display),
                getString(R.string.background_service_update_contents),
                getString(R.string.live_tv_enable_media_control),
                getString(R.string.auto_start_app_after_reboot),
                getString(R.string.reset_volume),
                getString(R.string.time_format),
                getString(R.string.xc_app_logs),
                getString(R.string.service_status),
                StringDecoder.StringDecryptor("ScKit-64e79078739a22ca086c5b4d9669cc4b6bfa8bb93e59366c6d72ac781f08aa22", "ScKit-796caa0ce36ea508"),
                getString(R.string.load_last_live_tv_channel),
                StringDecoder.StringDecryptor("ScKit-79a715d2448eb18e6c393e2b434743b8", "ScKit-8e8aa8c70d77520b")};
        listView = (ListView) findViewById(R.id.listView);
        // The adapter gets the array in the order built above. Adding, removing or reordering an
        // entry changes the list it receives, so any edit must keep the order the comment above
        // refers to.
        listView.setAdapter(new MeasurementService(this, items));
    }
}
