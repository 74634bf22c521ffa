package com.synolix.orplayer.util;

import android.app.Application;
import android.content.Context;

/** The application; keeps its context where helpers without one can reach it and puts the stored language on. */
public class OTRApp extends Application {
    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = getApplicationContext();
        Methods.sharedPreferences = getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        Methods.prefs = Methods.sharedPreferences;
        com.synolix.orplayer.LanguagePickerActivity.applyLanguage(this, Methods.prefs.getString(com.synolix.orplayer.LanguagePickerActivity.LANGUAGE_KEY, null));
    }
}
