/*
 * Sets one fixed Bundle key to true. The target passed in must be a Bundle, and INSTANCE is a
 * shared instance with no state.
 */
package app.ads2;

import android.os.Bundle;

import strings.StringDecoder;

public final class BooleanFlagWriter implements BundleFiller {
    public static final BundleFiller INSTANCE = new BooleanFlagWriter();

    @Override
    public final void fill(Object target) {
        ((Bundle) target).putBoolean(StringDecoder.StringDecryptor("ScKit-2dd0f51f042b651960680552851408f9", "ScKit-6c47d532ea495070"), true);
    }
}
