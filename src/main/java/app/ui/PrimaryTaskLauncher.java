package app.ui;

import android.util.Log;

import secure.kit.core.util.crypto.strings.StringDecoder;

public class PrimaryTaskLauncher implements Runnable {

    public final DetailFragment host;

    public PrimaryTaskLauncher(DetailFragment host) {
        this.host = host;
    }

    /**
     * Logs, then builds a new DetailLoader on each run, so one runnable can be posted more than
     * once.
     */
    @Override
    public void run() {
        Log.d(StringDecoder.StringDecryptor("ScKit-aa96b9e7adc68ae5ecbae360d7502746", "ScKit-a280ee4324ea220b"), StringDecoder.StringDecryptor("ScKit-c5bc90bdfe456a01a53756cb2ab2e02083b738074c821e7ee6a7efdf069d65d1", "ScKit-a280ee4324ea220b"));
        host.new DetailLoader().execute();
    }
}
