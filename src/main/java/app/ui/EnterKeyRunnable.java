/*
 * Runnable that sets a boolean flag to true in the SettingsStore returned by
 * MiscUtils.createDefault and then injects a D-pad center key press; the
 * ParentalPasswordClickListener passed to the constructor is not kept.
 */
package app.ui;

import android.app.Instrumentation;
import android.view.KeyEvent;

import app.di.MiscUtils;
import settings.SettingsStore;
import strings.StringDecoder;

/**
 * Stores a flag in the settings and simulates a D-pad center key press
 */
public class EnterKeyRunnable implements Runnable {
        public EnterKeyRunnable(ParentalPasswordClickListener listener) {}

        @Override
        public void run() {
            SettingsStore pd = (SettingsStore) MiscUtils.createDefault();
            pd.setBoolean(StringDecoder.StringDecryptor("ScKit-41629b88c24aa9ea33eae1e5e44a1a92417ba277d0ee4a6d39947a23be97367a4d7ea53421a3b4311a9135f98c10a8b0", "ScKit-4b2978aeba4b1a50"), true);
            // Instrumentation's synchronous key methods cannot run on the main thread, so run must
            // be called from another thread; the flag is written before the key is sent.
            new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_CENTER);
        }
}
