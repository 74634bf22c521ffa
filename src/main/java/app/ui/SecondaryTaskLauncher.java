package app.ui;

import android.util.Log;

import secure.kit.core.util.crypto.strings.StringDecoder;

public class SecondaryTaskLauncher implements Runnable {

    public final VodFragment host;

    public SecondaryTaskLauncher(VodFragment host) {
        this.host = host;
    }

    /**
     * Logs, then builds a new DetailsLoader on each run, so one runnable can be posted more than
     * once.
     */
    @Override
    public void run() {
        Log.d(StringDecoder.StringDecryptor("ScKit-e95f7b21d286a1d6069f26b40c677b93", "ScKit-7b4b218c32bda850"), StringDecoder.StringDecryptor("ScKit-48dbe7fbb064afba02ce0e24accc857c2ad8d20d2b397c800c8f468a5dc5a7ee", "ScKit-7b4b218c32bda850"));
        host.new DetailsLoader().execute();
    }
}
