/*
 * Reads a long value once per process through a reflected method and writes it as the timestamp of
 * the shared builder's instance. The value is cached in a static volatile field using
 * double-checked locking, so later tasks reuse it without invoking again.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

import strings.StringDecoder;

public final class AdIdTask extends AsyncTask2 {
    /**
     * Volatile, so that the unlocked null check sees the value written under the lock.
     */
    public static volatile Long cachedAdId;
    public static final Object lock = new Object();

    public AdIdTask(DexLoader optional, AdRequestBuilder4 hashingInfo, int i) {
        super(optional, StringDecoder.StringDecryptor("ScKit-970d82915cdf811c8568f9012428e6af90308e91d44bbb71f8960a5708391ca66f9b6263a99ba5e253f3985a3b5914b21ef7fb89031bcbd91aae325f31d775ad74df5c0aee752224d5bc0fd67bf9570d", "ScKit-021ee729dadb9d8f"), StringDecoder.StringDecryptor("ScKit-2a43c55361102206288e2332177cb854d60027460421d97aa151681e47095d0d4d91cf3c39fbc5d14a5f5ae875e54610", "ScKit-021ee729dadb9d8f"), hashingInfo, i, 44);
    }

    @Override
    public final void runTask() throws IllegalAccessException, InvocationTargetException {
        if (cachedAdId == null) {
            synchronized (lock) {
                if (cachedAdId == null) {
                    // invoke(null) passes no receiver, so the reflected method must be static.
                    cachedAdId = (Long) this.method.invoke(null);
                }
            }
        }
        // If the builder is already built, a mutable copy is made and isBuilt is cleared before
        // the timestamp is written.
        synchronized (this.builder) {
            long longValue = cachedAdId.longValue();
            if (this.builder.isBuilt) {
                this.builder.makeMutableCopy();
                this.builder.isBuilt = false;
            }
            AdConfigResult.setTimestamp((AdConfigResult) (Object) this.builder.instance, longValue);
        }
    }
}
