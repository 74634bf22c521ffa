package app.kit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import strings.StringDecoder;

/**
 * Helper class for checking certain system features.
 */
public final class FeatureChecker {

    /**
     * Null means not yet queried. Each cache is filled on first use and then reused. There is no
     * locking, so concurrent first calls may each query the PackageManager.
     */
    public static Boolean featureOneCache, featureTwoCache, combinedCache, featureThreeCache,
            featureFourCache;

    /**
     * Checks if the device has both of two system features. The result is
     * cached.
     */
    public static boolean hasCombinedFeature(Context context) {
        if(combinedCache == null) {
            PackageManager pm = context.getPackageManager();
            // && short-circuits, so when the first feature is missing the second is never queried
            // and false is cached.
            combinedCache = pm.hasSystemFeature(StringDecoder.StringDecryptor("ScKit-a023d8b638b3a08675123e41fa841ea37fef836cdb2549986cf450221e25eaa8ea0658f04c4e1a44b466e7d7c141ecca", "ScKit-026e3efaec6d5c16")) && pm.hasSystemFeature(StringDecoder.StringDecryptor("ScKit-fdd3ca4ce70d9e141f69e578467c67ba57af42700f4716868acbf3c00b1eea41", "ScKit-026e3efaec6d5c16"));
        }
        // The cache is non-null here, so unboxing cannot throw.
        return combinedCache;
    }

    /**
     * Checks if the device has the first system feature. The result is
     * cached.
     */
    public static boolean hasFeatureOne(Context context) {
        PackageManager pm = context.getPackageManager();
        if(featureOneCache == null) {
            featureOneCache = pm.hasSystemFeature(StringDecoder.StringDecryptor("ScKit-f023dbeb477586c64c88d29c18eb9020e630936ae7411c3d26a5f2aec64d2298", "ScKit-026e3efaec6d5c16"));
        }
        return featureOneCache;
    }

    /**
     * Checks if the device has the first system feature and, on Android 7.0
     * (API 24) or higher, also the second one while
     * {@link ValueIterator#isExhausted()} is false.
     */
    public static boolean isFeatureSupported(Context context) {
        // Below API 24 only the first feature decides. The second feature and the iterator state
        // are consulted only on API 24 and up.
        boolean sdk24Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        return hasFeatureOne(context) && (!sdk24Plus || (hasFeatureTwo(context) && !ValueIterator.isExhausted()));
    }

    /**
     * Checks if the device has the second system feature. The result is
     * cached.
     */
    public static boolean hasFeatureTwo(Context context) {
        if(featureTwoCache == null) {
            PackageManager pm = context.getPackageManager();
            featureTwoCache = pm.hasSystemFeature(StringDecoder.StringDecryptor("ScKit-209c85f549905f9765d74af6e6aa59f5", "ScKit-026e3efaec6d5c16"));
        }
        return featureTwoCache;
    }
}
