/*
 * Holds a flag, an active state and a level, each read under this object's monitor; resolveFlag
 * ignores the flag until loaded is true.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public boolean flag = false;
    public boolean active = false;
    public float level = 0.0f;
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Before loading, resolveFlag(true) returns true even when flag is false.
     */
    public final boolean resolveFlag(boolean fallback) {
        boolean value;
        synchronized (this) {
            if (!this.loaded.get()) {
                return fallback;
            }
            value = this.flag;
        }
        return value;
    }

    public final boolean getActive() {
        boolean value;
        synchronized (this) {
            value = this.active;
        }
        return value;
    }

    public final float getLevel() {
        float value;
        synchronized (this) {
            value = this.level;
        }
        return value;
    }
}
