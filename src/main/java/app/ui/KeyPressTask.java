/*
 * Sets a stored boolean flag to true, then injects a centre D-pad press into the app.
 */
package app.ui;

import android.app.Instrumentation;

import app.di.MiscUtils;

import settings.SettingsStore;

import strings.StringDecoder;

public class KeyPressTask implements Runnable {
    /**
     * The owner argument is ignored.
     */
    public KeyPressTask(LiveTvFragment owner) {
    }

    @Override
    public void run() {
        ((SettingsStore) MiscUtils.createDefault()).preferences.edit().putBoolean(StringDecoder.decode("ScKit-ad52ccdcc4dc2e7675fcf12836ea008b321a238128e83e9648d20aed47f0963d0d8383e99c1908481bf1d96361951ad5", "ScKit-0fc19c7d277a934b"), true).apply();
        // 23 is KEYCODE_DPAD_CENTER
        new Instrumentation().sendKeyDownUpSync(23);
    }
}
