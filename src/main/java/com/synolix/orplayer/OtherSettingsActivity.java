package com.synolix.orplayer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.synolix.orplayer.util.Config;

import java.util.Arrays;
import java.util.List;

import app.ui.MeasurementService;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Other settings: the status rows (sleep, boot start, background update, …) with their state; a
 * click switches the row's stored setting to its next value.
 */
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
        listView.setAdapter(new MeasurementService(this, items));
        listView.setOnItemClickListener((parent, view, position, id) -> change(position));
    }

    /**
     * Per row, the setting MeasurementService shows and the values it tells apart, the one it shows
     * when nothing is stored first ("" stands for any other value); null where it shows no stored
     * setting (volume reset, logs, service status, the overlay permission).
     */
    public String[][] options() {
        String on = StringDecoder.StringDecryptor("ScKit-730a4ff5418aa4b4c1a26c5ce95d55a0", "ScKit-b31b2f2e6be1ccd1");
        String yes = StringDecoder.StringDecryptor("ScKit-6c242d4286ba8a837284f796699b9b68", "ScKit-6e56ad201f0a7239");
        return new String[][]{
                {StringDecoder.StringDecryptor("ScKit-d0641f8a1fe42962f7bd5f7153327e9b", "ScKit-76a11d2e74aee282"), on, ""},
                {StringDecoder.StringDecryptor("ScKit-be98fa07c6e050d84ff89893ca47cd36", "ScKit-76a11d2e74aee282"),
                        StringDecoder.StringDecryptor("ScKit-85f3d710d9632cf5655e10a9a3bb6711", "ScKit-6cb88a82eb52a5de"),
                        StringDecoder.StringDecryptor("ScKit-1161b35fbedf722b8d3dd3a061277caf", "ScKit-6cb88a82eb52a5de"),
                        StringDecoder.StringDecryptor("ScKit-ceb4fd373f4ea2d8211ba79b3bdfa96c", "ScKit-6cb88a82eb52a5de")},
                {StringDecoder.StringDecryptor("ScKit-9cbfd7346a8381637a528ce41126a526", "ScKit-6e56ad201f0a7239"), on, ""},
                {StringDecoder.StringDecryptor("ScKit-ca391ca61b5bc5df20648c59da2b4819bed3fc2ef290b52c052649b9f53661b9", "ScKit-6e56ad201f0a7239"), yes, ""},
                {StringDecoder.StringDecryptor("ScKit-9c30ed916c8ae80a8b2fa9e68c15ef0b435dcb614213c70b2b3fb1c959948e58", "ScKit-6e56ad201f0a7239"), "", on},
                {StringDecoder.StringDecryptor("ScKit-a7f00c5cebd68950b778322351205d4a", "ScKit-e5d3392b1c1ed25d"), "", yes},
                null,
                {StringDecoder.StringDecryptor("ScKit-d00ffed98848ba3f8eedf699c0fd42af", "ScKit-ce886c47ab5a865b"),
                        StringDecoder.StringDecryptor("ScKit-7b2bd300ebea6a53641218d3da33fcf8", "ScKit-ce886c47ab5a865b"), ""},
                null,
                null,
                null,
                {StringDecoder.StringDecryptor("ScKit-e2776d630ef97b3a3d6f3de3eb0f1d2cb9f0515d5c4689fe057b8ac52d893676", "ScKit-796caa0ce36ea508"), "", yes},
                null};
    }

    /** Stores the row's next value and redraws the list. */
    public void change(int position) {
        String[] option = options()[position];
        if (option == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        List<String> values = Arrays.asList(option).subList(1, option.length);
        String next = values.get((values.indexOf(prefs.getString(option[0], values.get(0))) + 1) % values.size());
        prefs.edit().putString(option[0], next).apply();
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
