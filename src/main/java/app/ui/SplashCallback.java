/*
 * Reports the result of a fetch back to SplashActivity through the two callback interfaces it
 * implements. a() passes errors straight to onDownloadFailed. b() writes a byte payload to a
 * private app file, shows a toast and calls onDownloadFinished, or calls onDownloadFailed if any
 * of those steps throws.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.synolix.orplayer.SplashActivity;

import java.io.FileOutputStream;

import obfuscation.strings.runtime.crypto.decode.support.StringDecoder;

public final class SplashCallback implements c2.p_2.b_2, c2.p_2.a_2 {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity, int dummy) {
        this.activity = activity;
    }

    @Override
    public void a(c2.t_2 error) {
        activity.onDownloadFailed();
    }

    @Override
    public void b(Object data) {
        // This cast sits outside the try, so a payload that is not a byte array throws instead of
        // reaching onDownloadFailed.
        byte[] response = (byte[]) data;
        final String filename = StringDecoder.StringDecryptor("ScKit-96b1ed307c9ebc8c9570dc710ada8cbd","ScKit-d1fba182853ef249");
        // A null payload calls neither onDownloadFinished nor onDownloadFailed, so the activity is
        // not told of any outcome.
        if(response != null) {
            try {
                FileOutputStream outputStream;
                // MODE_PRIVATE replaces any existing file of the same name rather than appending
                // to it.
                outputStream = activity.openFileOutput(filename, Context.MODE_PRIVATE);
                outputStream.write(response);
                outputStream.close();
                Toast.makeText(activity.context, StringDecoder.StringDecryptor("ScKit-2d35db30ea29ca08db6342db9aa44542418b490f24b923c55b0cea65c2d26087","ScKit-d1fba182853ef249"), Toast.LENGTH_LONG).show();
                activity.onDownloadFinished();
            } catch(Exception e) {
                Log.d(StringDecoder.StringDecryptor("ScKit-683a46fe28afb3cbb59913101084f83e","ScKit-d1fba182853ef249"), StringDecoder.StringDecryptor("ScKit-2ce6ca9181cdd7b9d14a2a391e36901a60d78f3a7df0a6fe0b9c412b14d0b54a","ScKit-d1fba182853ef249"));
                activity.onDownloadFailed();
            }
        }
    }
}
