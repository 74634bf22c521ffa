/*
 * Holds one process-wide scheduler bound to the main Looper. It is created when the holder class
 * first loads and is exposed as main.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import util.Throwables;

import strings.obfuscation.runtime.decoding.support.core.StringDecoder;

import tasks.Value;

public final class MainScheduler {

    public static final class MainHolder {
        public static final Value scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    public static final Value main;

    static {
        try {
            Value result = MainHolder.scheduler;
            // Any failure, including this null check, is rethrown through Throwables.propagate, so
            // class initialisation fails.
            if (result == null) {
                throw new NullPointerException(StringDecoder.StringDecryptor("ScKit-be5867a05495d3db229174c129547c601c9a40507f3d448616b7c30508769014ee49301a905ec4716ca5f141e1de9194", "ScKit-8ba75efd3999bd5a"));
            }
            main = result;
        } catch (Throwable ex) {
            throw Throwables.propagate(ex);
        }
    }
}
