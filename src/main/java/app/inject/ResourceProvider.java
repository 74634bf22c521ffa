/*
 * Supplies one of two handles held by a SyncException: kind 0 returns its ActivityHandle and any
 * other kind its ConfigHandle. The handle is read fresh on every get() and rejected with a
 * NullPointerException carrying a decoded message when missing.
 */
package app.inject;

import java.util.Objects;

import l9.ActivityHandle;
import javax.inject.Provider;
import u9.ConfigHandle;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class ResourceProvider implements Provider {
    public final SyncException holder;
    public final int kind;

    public ResourceProvider(SyncException syncException, int i) {
        this.kind = i;

        // Both branches store the same holder, so the kind only affects get().
        if (i != 0 && i != 1) {
            holder = syncException;
        } else {
            holder = syncException;
        }
    }

    @Override
    public Object get() {
        String errorMsg = StringDecoder.StringDecryptor("ScKit-0bdc2f74facb24f1d746c89d5c7a6dff05b0a968c36a55936b8c559e7b5cba749ba57a9d1467d4d4c4097876c2b902c707c0a97aef142aac31391f9933d746d6", "ScKit-d4d96b5d59fa769c");

        switch (kind) {
            case 0:
                ActivityHandle activityHandle = holder.activityHandle;
                Objects.requireNonNull(activityHandle, errorMsg);
                return activityHandle;
            default:
                ConfigHandle configHandle = holder.configHandle;
                Objects.requireNonNull(configHandle, errorMsg);
                return configHandle;
        }
    }
}
