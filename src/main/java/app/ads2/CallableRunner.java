package app.ads2;

import android.os.StrictMode;

/**
 * Runs config work that reads the flag preferences on the calling thread: disk reads and writes are
 * allowed for the call, and the caller's thread policy is restored afterwards, also on a throw.
 */
public final class CallableRunner {
    private CallableRunner() {
    }

    public static Object call(ErrorListener work) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return work.initialize();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
