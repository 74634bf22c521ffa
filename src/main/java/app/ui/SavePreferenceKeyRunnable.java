/*
 * Runnable that writes a boolean flag as true directly through the SettingsStore's prefs editor
 * and then injects a D-pad center key press; the VodFragment passed to the constructor is not
 * kept.
 */
package app.ui;

import android.app.Instrumentation;
import android.view.KeyEvent;

import app.di.MiscUtils;
import settings.SettingsStore;
import strings.StringDecoder;

/**
 * Saves a preference flag and simulates a D-pad center key press
 */
public class SavePreferenceKeyRunnable implements Runnable {
        public SavePreferenceKeyRunnable(VodFragment listener) {}

        @Override
        public void run() {
            SettingsStore pd = (SettingsStore) MiscUtils.createDefault();
            // apply writes to disk asynchronously, so the value may not be persisted yet when the
            // key event is sent.
            pd.prefs.edit().putBoolean(StringDecoder.StringDecryptor("ScKit-426da534cfeffab362206b91070fdca44cec4b19ca2a99cd4b7104ba9927210816e1254fe6ebca051320253fcb663277", "ScKit-68ee765dde9c9c5e"), true).apply();
            // Synchronous key injection cannot run on the main thread, so run must be called from
            // another thread.
            new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_CENTER);
        }
}
