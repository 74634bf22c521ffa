package app.ui;

import android.app.Instrumentation;
import android.view.KeyEvent;

import app.di.StoreLocator;
import settings.SettingsStore;

import static app.security.strings.StringDecoder.StringDecryptor;

public class KeyPressRunnable implements Runnable {
    public KeyPressRunnable(SeriesFragment seriesFragment) {
    }

    /**
     * The flag is written before the key is injected, so code reacting to the centre press already
     * sees true. sendKeyDownUpSync throws when called on the main thread, so this must run on a
     * background thread.
     */
    @Override
    public void run() {
        ((SettingsStore) StoreLocator.MiscUtils.createDefault()
        ).preferences.edit().putBoolean(StringDecryptor("ScKit-f7e7d0ed7f35c5df302344fe4c2ca0236747a1b31b0ccbe84d3203ba4e2c7795e41c1deae51a0d4e25f9c01cca4a07ef", "ScKit-dad73a69a915426f"), true).apply();
        // simulate a D-pad center key press
        new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_CENTER);
    }
}
