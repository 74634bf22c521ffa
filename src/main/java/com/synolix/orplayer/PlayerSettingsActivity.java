/*
 * Shows the player display-size choices as a list and saves the one the user taps. onCreate builds
 * two parallel arrays: options holds the labels shown, and values holds the strings stored. It
 * hands the labels to OptionListAdapter and attaches a click handler. A tap stores
 * values[position] through MenuHelper under one fixed key, then refreshes the adapter so the
 * marked row can follow the new value. Both arrays hold sixteen entries. The row index taken from
 * the label list is used directly to index values, so the two arrays must keep the same order and
 * length.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.ui.OptionListAdapter;
import helpers.MenuHelper;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Display size of the player: a list of the sizes the options adapter knows, the active one
 * marked. Choosing a row stores its value under the key the adapter reads.
 */
public class PlayerSettingsActivity extends Activity {
    /**
     * Row labels, one per list row, in the same order as values.
     */
    public String[] options;
    /**
     * Stored strings: values[i] is what gets saved when the row showing options[i] is tapped.
     */
    public String[] values;
    /**
     * Kept as a field so the click handler can ask it to redraw after a save.
     */
    public OptionListAdapter adapter;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_list);
        // The labels and the stored values the adapter matches, in the adapter's order.
        options = new String[]{
                StringDecoder.StringDecryptor("ScKit-4213e543afdb03f0adf1e9f3fb306ad2","ScKit-95a65474cadc1744"),
                StringDecoder.StringDecryptor("ScKit-8595e5a65fab51ff80e5299eedabd650","ScKit-d22f3aa784c32530"),
                StringDecoder.StringDecryptor("ScKit-a1113a7cf5d99ca4abba085410775f3d8041348ac680c80ea4aab66cde5cf774","ScKit-d22f3aa784c32530"),
                StringDecoder.StringDecryptor("ScKit-813666efdec219c541d62132c83ffa06","ScKit-d22f3aa784c32530"),
                StringDecoder.StringDecryptor("ScKit-295312aa05e13fdd68ea7226c4f3f456","ScKit-28091c1ea74ce90b"),
                StringDecoder.StringDecryptor("ScKit-3dcd8b9178957a73562512d5bbb58c50","ScKit-28091c1ea74ce90b"),
                StringDecoder.StringDecryptor("ScKit-d3ec98ef93af5f670a06abd5405c75b2b820e0b46477e82714e6c4e13cff5335","ScKit-7606927b140eaafa"),
                StringDecoder.StringDecryptor("ScKit-9e05a2d16f486f035af648510f8cfd951a8c266ea4975e1294c88b1ec43a4d03","ScKit-7606927b140eaafa"),
                StringDecoder.StringDecryptor("ScKit-5e3001028c25c885390cf59ef00f36db","ScKit-6aa0b2f2b7d5c437"),
                StringDecoder.StringDecryptor("ScKit-24faffae88f45bbd48546d8b845ffbab","ScKit-6aa0b2f2b7d5c437"),
                StringDecoder.StringDecryptor("ScKit-cf36450ae35aadc647863c0026a7f0ed60085439778d4ee429bd1ceef89069fe","ScKit-6aa0b2f2b7d5c437"),
                StringDecoder.StringDecryptor("ScKit-aa3b902982a3b144707f0186250bedb6","ScKit-50a1e1ad8da45c42"),
                StringDecoder.StringDecryptor("ScKit-daf648921eace0501c7783accd6877e0","ScKit-50a1e1ad8da45c42"),
                StringDecoder.StringDecryptor("ScKit-d4804aeda82f51191cb4bdf25d79a424","ScKit-e9586e5a9632f5c7"),
                StringDecoder.StringDecryptor("ScKit-81a365ce7672313e3a756a106e652800","ScKit-e9586e5a9632f5c7"),
                StringDecoder.StringDecryptor("ScKit-3eeea3e456af080f02a129f85ceb425c","ScKit-1caea95c3be8106d")};
        // Built index for index against options, because the click position is the only link
        // between a label and its stored value.
        values = new String[]{
                StringDecoder.StringDecryptor("ScKit-6110a2ca5a6752c5f286000e8942ed68","ScKit-95a65474cadc1744"),
                StringDecoder.StringDecryptor("ScKit-3680cd5208d72d7abb73e3e9c10677f9","ScKit-d22f3aa784c32530"),
                StringDecoder.StringDecryptor("ScKit-69eda95543eb2cf0ec045ea0b43a4e67","ScKit-d22f3aa784c32530"),
                StringDecoder.StringDecryptor("ScKit-827fe99a7a4799f89fe29f331a014ced","ScKit-d22f3aa784c32530"),
                StringDecoder.StringDecryptor("ScKit-19a046ccd2ca0632fcb2d2941cf59e4d","ScKit-28091c1ea74ce90b"),
                StringDecoder.StringDecryptor("ScKit-074763cb3ad53b51651af75ab252d22d","ScKit-28091c1ea74ce90b"),
                StringDecoder.StringDecryptor("ScKit-fa79851155524f9383e5500c3f6961e5","ScKit-7606927b140eaafa"),
                StringDecoder.StringDecryptor("ScKit-39c7e6e7112274c51ba96abfd3258820","ScKit-7606927b140eaafa"),
                StringDecoder.StringDecryptor("ScKit-7c19c9606bb0279009ad27d513fdfe62","ScKit-6aa0b2f2b7d5c437"),
                StringDecoder.StringDecryptor("ScKit-621766f900e2fe400e65f03fd8aee573","ScKit-6aa0b2f2b7d5c437"),
                StringDecoder.StringDecryptor("ScKit-fcac59ca2ebd99b435f43326daf26032","ScKit-50a1e1ad8da45c42"),
                StringDecoder.StringDecryptor("ScKit-80b35f765b8af6425d253d21e26ea8bc","ScKit-50a1e1ad8da45c42"),
                StringDecoder.StringDecryptor("ScKit-1f39d96828b606f6a2e49fa5e1194d2b","ScKit-e9586e5a9632f5c7"),
                StringDecoder.StringDecryptor("ScKit-edd86def4f6b19f317c9b711607e492a","ScKit-e9586e5a9632f5c7"),
                StringDecoder.StringDecryptor("ScKit-1dc149ef4795fd61cebef3567d140da6","ScKit-1caea95c3be8106d"),
                StringDecoder.StringDecryptor("ScKit-55a5acf654d4f31e2e946ce58050a224","ScKit-1caea95c3be8106d")};
        listView = (ListView) findViewById(R.id.listView);
        // The adapter receives only the labels and a 0; the stored choice it marks comes from the
        // key written in the click handler.
        adapter = new OptionListAdapter(this, options, 0);
        listView.setAdapter(adapter);
        // Anonymous listener. Through PlayerSettingsActivity.this it reaches the activity, and
        // through the fields it reaches values and adapter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writes the value under the same key the adapter reads. For example, tapping the
                // third row (position 2) stores values[2], not its label.
                MenuHelper.save(PlayerSettingsActivity.this, StringDecoder.StringDecryptor("ScKit-4829e71aa108b1fd837c4b071e4ebdd9","ScKit-95a65474cadc1744"), values[position]);
                // Without this redraw the list keeps showing the earlier marked row until it is
                // rebuilt, even though the new value is already stored.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
