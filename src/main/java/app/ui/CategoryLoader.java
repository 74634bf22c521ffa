/*
 * Fetches the advertising-ID info on whatever thread runs it and reports the resulting ID to the
 * activity through onDeviceIdReady. The caller passes one-element arrays that receive the info
 * object and the ID string. If the lookup fails with one of the caught exceptions, the ID is read
 * from the activity's stored preferences instead.
 */
package app.ui;

import com.synolix.orplayer.CategoriesActivity;

import java.io.IOException;

import app.adid.AdIdClient;
import strings.StringDecoder;
import app.errordialog.GooglePlayException;
import app.errordialog.ProxyException;

public class CategoryLoader implements Runnable {

    public final CategoriesActivity activity;
    /**
     * Used only at index 0, as an out-parameter, so the caller can read the fetched info after run
     * finishes.
     */
    public final AdIdClient.AdIdInfo[] results;
    public final String[] output;

    public CategoryLoader(CategoriesActivity activity, AdIdClient.AdIdInfo[] results, String[] output) {
        this.activity = activity;
        this.results = results;
        this.output = output;
    }

    @Override
    public void run() {
        try {
            if (false) throw (ProxyException) null;
            results[0] = AdIdClient.getInfo(activity.context);
            output[0] = results[0].adId;
            activity.onDeviceIdReady(output[0]);
        } catch (IOException | GooglePlayException | ProxyException e) {
            // The preference lookup defaults to null, so with no stored value the activity is
            // notified with a null ID.
            output[0] = activity.preferences.getString(StringDecoder.StringDecryptor("ScKit-0dc76ea73ee42fdd76552f9cfa3d3141", "ScKit-4985fee8757fafb8"), null);
            activity.onDeviceIdReady(output[0]);
        }
    }
}
