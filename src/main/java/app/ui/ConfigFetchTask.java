package app.ui;

import com.synolix.orplayer.ORPlayerMainActivity;

import java.io.IOException;

import strings.StringDecoder;

import app.adid.AdIdClient;
import app.errordialog.GooglePlayException;
import app.errordialog.ProxyException;

/**
 * entries and status are one-slot out-parameters written only at index 0; callers must pass arrays
 * of length one or more.
 */
public class ConfigFetchTask implements Runnable {
    public final ORPlayerMainActivity activity;
    public final AdIdClient.AdIdInfo[] entries;
    public final String[] status;

    public ConfigFetchTask(final ORPlayerMainActivity activity, final AdIdClient.AdIdInfo[] entries, final String[] status) {
        this.activity = activity;
        this.entries = entries;
        this.status = status;
    }

    @Override
    public void run() {
        try {
            this.entries[0] = AdIdClient.getInfo(activity.context);
            this.status[0] = this.entries[0].adId;
            // handleAdId is called once per run, with either the fresh id or the fallback.
            this.activity.handleAdId(this.status[0]);
        } catch (final IOException | GooglePlayException | ProxyException ignored) {
            // Fall back to the stored value when the id cannot be read
            this.status[0] = this.activity.preferences.getString(StringDecoder.StringDecryptor("ScKit-60936bd6fa0abdc672bfc1b94e456541","ScKit-ed1ee1f09876e172"), null);
            // This can pass null when nothing is stored; entries[0] keeps its earlier content.
            this.activity.handleAdId(this.status[0]);
        }
    }
}
