package app.task;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

/**
 * Runs a task on the calling thread with disk reads and writes allowed by StrictMode (WebView and
 * storage set-up touch the disk), then puts the thread's policy back. A failing task yields null.
 */
public final class WebViewSetup {
    private WebViewSetup() {
    }

    public static <T> T execute(Context context, Callable<T> task) {
        StrictMode.ThreadPolicy previous = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(previous)
                    .permitDiskReads().permitDiskWrites().build());
            return task.call();
        } catch (Exception e) {
            return null;
        } finally {
            StrictMode.setThreadPolicy(previous);
        }
    }

    public static Boolean check(Context context, Callable<Boolean> task) {
        return execute(context, task);
    }
}
