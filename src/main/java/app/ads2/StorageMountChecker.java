/*
 * A Callable that returns a Boolean telling whether Environment.getExternalStorageState currently
 * equals one fixed state string, re-reading the state on every call.
 */
package app.ads2;

import android.os.Environment;

import java.util.concurrent.Callable;

import strings.StringDecoder;

public final class StorageMountChecker implements Callable {
    public StorageMountChecker() {
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(StringDecoder.StringDecryptor("ScKit-9c80730971eed1d1c7837d0327c39578", "ScKit-2854cffc9110f5e3").equals(Environment.getExternalStorageState()));
    }
}
