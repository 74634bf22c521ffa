/*
 * Copies the values given to the constructor into the Bundle passed to fill, under keys produced
 * by StringDecoder.StringDecryptor on each call. Most values go at the top level. extraTag and
 * durationMs go into a child bundle, flagL into a bundle nested inside that child, and adSource
 * into a second nested bundle that is created only when adSource is not empty. Child bundles
 * already present under the same keys are reused, so their earlier entries survive.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import strings.StringDecoder;

/**
 * Writes its values into a Bundle, partly inside nested bundles.
 */
public final class BundledExtras implements BundleFiller {
    public final boolean explicitFlag;
    public final boolean muteFlag;

    public final String title;
    public final boolean enabledFlag;
    public final boolean flagL;
    public final long durationMs;
    public final boolean trackedFlag;

    public final String category;
    public final boolean secureFlag;
    /**
     * Written only when the list has entries; an empty list leaves no key at all.
     */
    public final ArrayList<String> keywords;
    public final String contentUrl;

    /**
     * Decides whether the optional nested bundle is created; null or empty skips it.
     */
    public final String adSource;
    public final String extraTag;

    public final String extraValue;

    /**
     * fill expects an android.os.Bundle; any other object makes the cast fail.
     */
    @Override
    public final void fill(Object object) {
        Bundle bundle = (Bundle) object;
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-457d1aa0031d713a7c3aa55c5bef6610", "ScKit-19460a4a1df0149f"), this.explicitFlag);
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-b22ea80e2956df53d1330a0d815efe3f", "ScKit-19460a4a1df0149f"), this.muteFlag);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-cffd3592e917e7a5c1b3b33af51d36ea", "ScKit-19460a4a1df0149f"), this.title);
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-90b527ec411a9d9b7888c39e830927f1", "ScKit-19460a4a1df0149f"), this.enabledFlag);
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-8fce942345d09cb1192df71b3a2264e8", "ScKit-19460a4a1df0149f"), this.secureFlag);
        bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-a93b486edb28f2eae4aee7a2cef0072e", "ScKit-19460a4a1df0149f"), this.trackedFlag);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-a29cb91fa6eeca7e48d72fae38df8f30", "ScKit-19460a4a1df0149f"), this.category);
        if (!this.keywords.isEmpty()) {
            bundle.putStringArrayList(StringDecoder.StringDecryptor("ScKit-0228e6fba8cc1fafd1fa43b68acddaeb", "ScKit-19460a4a1df0149f"), this.keywords);
        }

        bundle.putString(StringDecoder.StringDecryptor("ScKit-60254377c8fe2a4f78ae5526cef9c7d2", "ScKit-19460a4a1df0149f"), this.contentUrl);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-8b1882c91b5068063d54720fb0ac9865", "ScKit-5af10b50f292b297"), this.extraValue);
        String innerKey = StringDecoder.StringDecryptor("ScKit-5a15b2bc3c2cc53072f032d12f4661c7", "ScKit-5af10b50f292b297");
        // Reuses an existing child bundle so its other entries survive; putBundle runs either way,
        // so a new one gets attached.
        Bundle innerBundle = bundle.getBundle(innerKey);
        if (innerBundle == null) {
            innerBundle = new Bundle();
        }

        bundle.putBundle(innerKey, innerBundle);
        innerBundle.putString(StringDecoder.StringDecryptor("ScKit-25da2a32fadaa00e6f10af42b2605979", "ScKit-5af10b50f292b297"), this.extraTag);
        innerBundle.putLong(StringDecoder.StringDecryptor("ScKit-d5514cad2212855ccb61822c9e6d92309f8783da8e28492579cb5eafec51f792", "ScKit-5af10b50f292b297"), this.durationMs);
        String nestedKey = StringDecoder.StringDecryptor("ScKit-178fe1720ec3ef6d06d92a52af6a011e", "ScKit-5af10b50f292b297");
        // Same reuse-or-create step, one level deeper inside innerBundle.
        Bundle nestedBundle = innerBundle.getBundle(nestedKey);
        if (nestedBundle == null) {
            nestedBundle = new Bundle();
        }

        innerBundle.putBundle(nestedKey, nestedBundle);
        nestedBundle.putBoolean(StringDecoder.StringDecryptor("ScKit-25eb5f28778e9b631e11988214f38ff43e5a8d43e6917a3748edf3a46de01876", "ScKit-5af10b50f292b297"), this.flagL);
        // The optional bundle sits beside nestedBundle inside innerBundle.
        if (!TextUtils.isEmpty(this.adSource)) {
            String optionalKey = StringDecoder.StringDecryptor("ScKit-58a8935163ea46ae20a2f057f6dfdab6", "ScKit-5af10b50f292b297");
            Bundle optionalBundle = innerBundle.getBundle(optionalKey);
            if (optionalBundle == null) {
                optionalBundle = new Bundle();
            }

            innerBundle.putBundle(optionalKey, optionalBundle);
            optionalBundle.putString(StringDecoder.StringDecryptor("ScKit-5af0f3e07a566c1a98457688b5d570a7", "ScKit-5af10b50f292b297"), this.adSource);
        }

    }
    /**
     * Parameters are assigned by name, and their order differs from the field order: secureFlag
     * and trackedFlag come right after enabledFlag, and durationMs comes last, so callers must
     * follow this list.
     */
    public BundledExtras(
            boolean explicitFlag,
            boolean muteFlag,
            String title,
            boolean enabledFlag,
            boolean secureFlag,
            boolean trackedFlag,
            String category,
            ArrayList<String> keywords,
            String contentUrl,
            String adSource,
            String extraTag,
            boolean flagL,
            String extraValue,
            long durationMs) {
        this.explicitFlag = explicitFlag;
        this.muteFlag = muteFlag;
        this.title = title;
        this.enabledFlag = enabledFlag;
        this.secureFlag = secureFlag;
        this.trackedFlag = trackedFlag;
        this.category = category;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.adSource = adSource;
        this.extraTag = extraTag;
        this.flagL = flagL;
        this.extraValue = extraValue;
        this.durationMs = durationMs;
    }


}
