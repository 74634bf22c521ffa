/*
 * Puts the boolean fixed at construction into a Bundle under one decoded key; fill throws
 * ClassCastException for any other holder.
 */
package app.ads2;

import android.os.Bundle;

import strings.StringDecoder;

public final class BooleanBundleWriter implements BundleFiller {
    public final boolean value;

    @Override
    public final void fill(Object object) {
        Bundle bundle = (Bundle)object;
        bundle.putBoolean(StringDecoder.decode("ScKit-3c0b99864fa03fd62b1098c24c1686f6", "ScKit-98cddbfc2e8b4518"), this.value);
    }

    public BooleanBundleWriter(boolean value) {
        this.value = value;
    }
}
