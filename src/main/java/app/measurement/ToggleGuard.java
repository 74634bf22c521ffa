/*
 * Base class with a one-way enabled flag for components built on e_2. Each new instance increments
 * a.E, and each call that sets the flag increments a.F. Both enabling methods throw
 * IllegalStateException if the flag is already set, and assertEnabled throws if it is not yet set.
 */
package app.measurement;

import scramble.kit.text.strings.runtime.decoder.StringDecoder;

public abstract class ToggleGuard extends com.google.android.gms.measurement.internal.e_2 {
    public boolean enabled;

    public ToggleGuard(com.google.android.gms.measurement.internal.d_2 appContext) {
        super(appContext, 0);
        a.E++;
    }

    public final void assertEnabled() {
        if (!isEnabled()) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-89d4879acf0937115822679ddde2c0e5", "ScKit-82c0ff65d12a0e81"));
        }
    }

    /**
     * Despite its name, this sets the flag only when isSupported returns false; when isSupported
     * returns true nothing changes, so a later call does not throw.
     */
    public final void enableIfSupported() {
        if (this.enabled) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-f01f1e94d9f3c24249203b5177feb3d00682dae6008ed4e0660aa497511bdb05", "ScKit-82c0ff65d12a0e81"));
        }
        if (!isSupported()) {
            a.F.incrementAndGet();
            this.enabled = true;
        }
    }

    public final void enable() {
        if (this.enabled) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-f01f1e94d9f3c24249203b5177feb3d00682dae6008ed4e0660aa497511bdb05", "ScKit-82c0ff65d12a0e81"));
        }
        // onEnable runs before the counter and the flag change, so if it throws, both stay as they
        // were and enable can be called again.
        onEnable();
        a.F.incrementAndGet();
        this.enabled = true;
    }

    public abstract boolean isSupported();

    public void onEnable() {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
