package app.ui;

import com.synolix.orplayer.CategoriesActivity;

import java.io.IOException;

import app.adid.a_2;
import strings.StringDecoder;
import app.errordialog.g_2;
import app.errordialog.h_2;

/**
 * results and output are one-element arrays acting as out-parameters the caller reads after run().
 */
public class CategoryLoader implements Runnable {

    public final CategoriesActivity activity;
    public final a_2.a_3[] results;
    public final String[] output;

    public CategoryLoader(CategoriesActivity activity, a_2.a_3[] results, String[] output) {
        this.activity = activity;
        this.results = results;
        this.output = output;
    }

    @Override
    public void run() {
        try {
            if (false) throw (h_2) null;
            results[0] = a_2.a(activity.context);
            output[0] = results[0].a;
            activity.onDeviceIdReady(output[0]);
        } catch (IOException | g_2 | h_2 e) {
            output[0] = activity.preferences.getString(StringDecoder.StringDecryptor("ScKit-0dc76ea73ee42fdd76552f9cfa3d3141", "ScKit-4985fee8757fafb8"), null);
            activity.onDeviceIdReady(output[0]);
        }
    }
}
