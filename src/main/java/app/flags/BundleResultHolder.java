/*
 * Passes a Bundle from one thread to another. setResult stores it and wakes a waiter, while
 * awaitResult blocks for up to a timeout until the Bundle arrives. Both methods lock the monitor
 * of the result reference, and that lock also guards the ready flag. awaitString reads one String
 * entry from the delivered Bundle through castBundleValue.
 */
package app.flags;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import protection.runtime.text.support.codec.strings.StringDecoder;

public final class BundleResultHolder extends ViewTask {
    /**
     * setResult sets this to true, so a later awaitResult returns at once without waiting.
     */
    public boolean ready;
    public final AtomicReference<Bundle> result = new AtomicReference<>();

    /**
     * Returns null when the bundle or its entry is missing. An entry of another type is logged
     * with both class names and the ClassCastException is rethrown.
     */
    public static final <T> T castBundleValue(Bundle bundle, Class<T> cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get(StringDecoder.StringDecryptor("ScKit-3cff4082be06bdacb58bbd2e203648ad", "ScKit-70c7ab64e1de3db1"));
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            Object[] objArr = {cls.getCanonicalName(), obj.getClass().getCanonicalName()};
            String str = String.format(StringDecoder.StringDecryptor("ScKit-31ba88706cd397d7463b7f490a6a3c02365341961967772174d9058fb76027acc13871397b3b0441036c1fd23231735abad255323cb551d3ab96d0ae8f2a466b", "ScKit-70c7ab64e1de3db1"), objArr);
            Log.w(StringDecoder.StringDecryptor("ScKit-41f7693a3bed39795524b8033eb9b59f", "ScKit-a5260169ee0e2c3f"), str, e);
            throw e;
        }
    }

    public final Bundle awaitResult(long timeMillis) {
        synchronized (this.result) {
            // Waits at most timeMillis for setResult unless a result is already present
            if (!this.ready) {
                try {
                    // A timeMillis of 0 waits with no limit. The wait can also end on timeout or
                    // spuriously with nothing stored, so the result may still be null. An
                    // interrupt returns null.
                    this.result.wait(timeMillis);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return result.get();
        }
    }

    @Override // app.flags.ViewTask
    public final void setResult(Bundle result) {
        synchronized (this.result) {
            try {
                this.result.set(result);
                this.ready = true;
            } finally {
                // notify runs in finally, so one waiting thread is woken even if storing throws.
                this.result.notify();
            }
        }
    }

    public final String awaitString(long timeMillis) {
        return castBundleValue(awaitResult(timeMillis), String.class);
    }
}
