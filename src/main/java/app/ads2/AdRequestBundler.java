/*
 * Writes the settings of one ad request into an Android Bundle: the constructor stores the values
 * once, and fill copies them under keys that StringDecoder.StringDecryptor returns. Some entries
 * are written only when a flag, a size sentinel or a non-empty string calls for them, while
 * density, errorCode and width are always written. fill ends by storing a list of nested bundles,
 * one for each size the ad can take.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import strings.StringDecoder;

public final class AdRequestBundler implements BundleFiller {
    public final AdSize adSize;
    public final String adUnitId;
    public final boolean allowCollapse;
    public final float density;
    public final String contentUrl;
    public final int width;
    public final String customId;
    public final boolean useBackoff;
    public final int errorCode;

    /**
     * Stores the nine values unchanged. fill dereferences adSize right away, so adSize must be
     * non-null by the time fill runs.
     */
    public AdRequestBundler(AdSize adSize, String adUnitId, boolean allowCollapse, String customId, float density, int errorCode, int width, String contentUrl, boolean useBackoff) {
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.allowCollapse = allowCollapse;
        this.customId = customId;
        this.density = density;
        this.errorCode = errorCode;
        this.width = width;
        this.contentUrl = contentUrl;
        this.useBackoff = useBackoff;
    }

    @Override
    public final void fill(Object bundleObj) {
        // The parameter is typed Object, but this cast throws ClassCastException for anything that
        // is not a Bundle.
        Bundle bundle = (Bundle) bundleObj;
        // The three slot entries below share this key. A Bundle keeps one value per key, so if
        // more than one of isInterstitial, isDynamicHeight and isDynamicWidth is true, only the
        // last write survives, which is the one from isDynamicWidth.
        String adSlotKey = StringDecoder.StringDecryptor("ScKit-0694011a4416bd646c159d7092b1889d", "ScKit-72bde3c78c30f7da");

        // This entry needs width to be exactly -1, and the next one needs height to be exactly -2.
        // Any other value, including 0, leaves the entry out.
        if (adSize.width == -1) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-99ed41d53017d3276b3993b6135599fe", "ScKit-70373bf916594a98"), StringDecoder.StringDecryptor("ScKit-addf0ecab4943d024107c4b9b9dbb141", "ScKit-72bde3c78c30f7da"));
        }

        if (adSize.height == -2) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-ce233de088eb0b2270345a0f3a158eb9", "ScKit-72bde3c78c30f7da"), StringDecoder.StringDecryptor("ScKit-572bd4e5af4fee137e0aa7980c53bfce", "ScKit-72bde3c78c30f7da"));
        }

        BundleHelper.putBoolean(bundle, StringDecoder.StringDecryptor("ScKit-a910d79182b7b3cdffc2d530ae43192e", "ScKit-72bde3c78c30f7da"), Boolean.TRUE, adSize.isCollapsible);
        if (adSize.isInterstitial) {
            bundle.putString(adSlotKey, StringDecoder.StringDecryptor("ScKit-5acfaf4138dae8f1565bcf8ca979119d", "ScKit-72bde3c78c30f7da"));
        }

        if (adSize.isDynamicHeight) {
            bundle.putString(adSlotKey, StringDecoder.StringDecryptor("ScKit-536ddf44de7e61646b0bcc844fd41212", "ScKit-72bde3c78c30f7da"));
        }

        if (adSize.isDynamicWidth) {
            bundle.putString(adSlotKey, StringDecoder.StringDecryptor("ScKit-4b439556541379ce895be39a5609d736", "ScKit-72bde3c78c30f7da"));
        }

        BundleHelper.putBoolean(bundle, StringDecoder.StringDecryptor("ScKit-ba6db63e4767a4ecfe16642fe0a60f5ed899a4b19e8643919e977cd44a07537a", "ScKit-72bde3c78c30f7da"), Boolean.TRUE, useBackoff);
        BundleHelper.putBoolean(bundle, StringDecoder.StringDecryptor("ScKit-147236ee9c61f20a9cc9bf885bd415d8a37c0bd0defb03b2af4a4237d67d2e9c", "ScKit-72bde3c78c30f7da"), Boolean.TRUE, adSize.isDynamicWidth);
        // A null unit id writes nothing, so the key is absent rather than mapped to null.
        if (adUnitId != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-c92fdcfd89eee21183f15de844c43fb8", "ScKit-72bde3c78c30f7da"), adUnitId);
        }

        if (allowCollapse) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-df450bf13a25b220a78ae336935710bf", "ScKit-72bde3c78c30f7da"), StringDecoder.StringDecryptor("ScKit-e14ed01bba2f77b9cae71b8c0206d9e2", "ScKit-72bde3c78c30f7da"));
        }

        // TextUtils.isEmpty skips both null and the empty string, here and for contentUrl below.
        if (!TextUtils.isEmpty(customId)) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-e272ae0a6fda59f3680593df08ed57a8", "ScKit-4d700deff19f9fbc"), customId);
        }

        // These three are written unconditionally, so zero values still appear as entries.
        bundle.putFloat(StringDecoder.StringDecryptor("ScKit-345923eccb237b4d41505f647642c0e1", "ScKit-4d700deff19f9fbc"), density);
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-64b694e99323dff01606d2c6f622ae88", "ScKit-4d700deff19f9fbc"), errorCode);
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-1b3c93945342f369559fb9d72654f5a4", "ScKit-4d700deff19f9fbc"), width);
        if (!TextUtils.isEmpty(contentUrl)) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-99e6e0a44259a1978304ece3b17305c7", "ScKit-4d700deff19f9fbc"), contentUrl);
        }

        // One entry per sub size, or one for the ad size itself when it has none.
        ArrayList<Bundle> subSizeBundles = new ArrayList<>();
        AdSize[] subSizes = adSize.subSizes;
        String anchoredKey = StringDecoder.StringDecryptor("ScKit-a20d6485b73276df96dce18ddd87bd7e", "ScKit-4d700deff19f9fbc");
        String widthKey = StringDecoder.StringDecryptor("ScKit-bfa33dee28d1d77ec4e61d61d761ce88", "ScKit-4d700deff19f9fbc");
        String heightKey = StringDecoder.StringDecryptor("ScKit-e14ed01bba2f77b9cae71b8c0206d9e2", "ScKit-72bde3c78c30f7da");

        // A null subSizes gives one entry built from adSize itself. An empty array gives an empty
        // list, because the loop runs zero times. For example, two sub sizes give a list of two
        // bundles, each holding its own anchored flag, height and width.
        if (subSizes == null) {
            Bundle subSizeBundle = new Bundle();
            subSizeBundle.putInt(heightKey, adSize.height);
            subSizeBundle.putInt(widthKey, adSize.width);
            subSizeBundle.putBoolean(anchoredKey, adSize.isAnchored);
            subSizeBundles.add(subSizeBundle);
        } else {
            int length = subSizes.length;
            for (int i = 0; i < length; i++) {
                AdSize subSize = subSizes[i];
                Bundle subSizeBundle = new Bundle();
                subSizeBundle.putBoolean(anchoredKey, subSize.isAnchored);
                subSizeBundle.putInt(heightKey, subSize.height);
                subSizeBundle.putInt(widthKey, subSize.width);
                subSizeBundles.add(subSizeBundle);
            }
        }

        // The list is stored even when it is empty, so the key is always present after fill.
        bundle.putParcelableArrayList(StringDecoder.StringDecryptor("ScKit-0d4d8e8d815628f1473a8f01dd0ba526", "ScKit-4d700deff19f9fbc"), subSizeBundles);
    }
}
