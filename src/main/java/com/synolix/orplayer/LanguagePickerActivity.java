package com.synolix.orplayer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.synolix.orplayer.util.Config;

import java.util.Locale;

import xc725.brplaybr.com.R;

/**
 * Language of the app: lists the device's languages, stores the chosen one and puts it on the
 * app's configuration; the app puts the stored one on again at each start.
 */
public class LanguagePickerActivity extends Activity {
    public static final String LANGUAGE_KEY = "app_language";
    public String[] languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_list);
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
                prefs.edit().putString(LANGUAGE_KEY, locales[position].toLanguageTag()).apply();
                applyLanguage(getApplicationContext(), locales[position].toLanguageTag());
                finish();
            }
        });
    }

    /** Puts the language of the tag on the app's configuration; no tag leaves it as it is. */
    public static void applyLanguage(Context context, String tag) {
        if (tag == null) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
