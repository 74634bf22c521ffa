/*
 * The list shows each available locale's display name, in the order Locale.getAvailableLocales
 * returns them. A click stores the chosen locale's language tag in the app preferences and closes
 * the screen.
 */
package com.synolix.orplayer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.synolix.orplayer.util.Config;

import java.util.Locale;

import xc725.brplaybr.com.R;

/** Language of the app: lists the device's languages and stores the chosen one. */
public class LanguagePickerActivity extends Activity {
    public static final String LANGUAGE_KEY = "app_language";
    public String[] languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_list);
        // languages is filled index for index from this array, so a list position maps straight
        // back to its locale in the click listener.
        final Locale[] locales = Locale.getAvailableLocales();
        languages = new String[locales.length];
        for (int i = 0; i < locales.length; i++) {
            languages[i] = locales[i].getDisplayName();
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, languages));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences prefs = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
                // apply saves in the background. For example, picking the US English locale stores
                // "en-US".
                prefs.edit().putString(LANGUAGE_KEY, locales[position].toLanguageTag()).apply();
                finish();
            }
        });
    }
}
