/*
 * Holds eight immutable settings values and copies them into an Android Bundle on request. Each
 * value goes in under its own key string from StringDecoder. The object has no behaviour beyond
 * carrying the values to fill, and the caller supplies the Bundle to write into.
 */
package app.ads2;

import android.os.Bundle;

import strings.StringDecoder;

public final class SettingsBundle implements BundleFiller {
    public final int kind;
    public final boolean enabled;
    public final boolean muted;
    public final int width;
    public final int height;
    public final int quality;
    public final float scale;
    public final boolean active;

    /**
     * Every field is final and set only here. The same instance therefore writes the same values
     * each time fill is called.
     */
    public SettingsBundle(int kind, boolean enabled, boolean muted, int width, int height, int quality, float scale, boolean active) {
        this.kind = kind;
        this.enabled = enabled;
        this.muted = muted;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.scale = scale;
        this.active = active;
    }

    @Override
    public final void fill(Object obj) {
        // The argument must be a Bundle, or the cast throws ClassCastException. Each put replaces
        // any value already stored under that key, so refilling the same bundle overwrites rather
        // than duplicates. The integers and booleans use their typed setters, and scale is stored
        // as a float.
        Bundle bundle = (Bundle) obj;
        int kind = this.kind;
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-a999aa16f7de5634c391d151f3fe81c1", "ScKit-654769101941e868"), kind);
        boolean enabled = this.enabled;
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-9f21ea4ca380398c22d0a5f6bb5c55c7", "ScKit-814110e25a2e795c"), enabled);
        boolean muted = this.muted;
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-204570aec6905ca390c2e6318285c963", "ScKit-814110e25a2e795c"), muted);
        int width = this.width;
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-9eff2dfcd09bee3a13f0c7f8d932dde9", "ScKit-814110e25a2e795c"), width);
        int height = this.height;
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-067842d446a76410ef38b85ab706a921", "ScKit-814110e25a2e795c"), height);
        int quality = this.quality;
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-4cc93600269f25480d7f4ebeb40b78cf", "ScKit-814110e25a2e795c"), quality);
        float scale = this.scale;
        bundle.putFloat(StringDecoder.StringDecryptor("ScKit-a4b34cd78ff39defa90b109a833f1efd3d447eac820f9aacedff1ac83d627c02", "ScKit-814110e25a2e795c"), scale);
        boolean active = this.active;
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-7a7911dbda4df70a1d24b02a01a829569540a502e910b5cc111d31a386fcec31", "ScKit-814110e25a2e795c"), active);
    }
}
