/*
 * Writes a text value and two boolean flags into the Bundle passed to fill, storing the flags as
 * ints.
 */
package app.ads2;

import android.os.Bundle;

import strings.protect.runtime.core.codec.decoder.StringDecoder;

public final class ExtrasBundleWriter implements BundleFiller {
    public final boolean enabled;
    public final String text;
    public final boolean selected;

    public ExtrasBundleWriter(String text, boolean enabled, boolean selected) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        // An empty text leaves its key absent rather than storing an empty value; a null text
        // throws NullPointerException here.
        if (!this.text.isEmpty()) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-0f845b92cb5b3626e86d4cf67fb8eec2570b7928b3aaef02cdff969d461f02e8", "ScKit-aa4a72a1b68901e5"), this.text);
        }
        // Flags are stored as 1 for true and 0 for false, e.g. enabled=true, selected=false writes
        // 1 and then 0.
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-a5c98239f65d7f6932eb57d94cf969b6", "ScKit-aa4a72a1b68901e5"), this.enabled ? 1 : 0);
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-1fe84aa829538afad10b38de6554aa36", "ScKit-aa4a72a1b68901e5"), this.selected ? 1 : 0);
    }
}
