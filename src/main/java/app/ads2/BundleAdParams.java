/*
 * Carries ad request settings and writes them into the Android Bundle passed to fill. The ad unit
 * id, request type, width and height go at the top level. The timeout and the cookie setting go
 * two levels down, into a bundle nested inside another nested bundle. Each nested bundle is reused
 * if present and created if not.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import strings.StringDecoder;

public final class BundleAdParams implements BundleFiller {
    public final String adUnitId;
    public final boolean cookieEnabled;
    public final int height;
    public final int requestType;
    public final int timeoutSeconds;
    public final int width;

    public BundleAdParams(String adUnitId, int requestType, int width, int height, boolean cookieEnabled, int timeoutSeconds) {
        this.adUnitId = adUnitId;
        this.requestType = requestType;
        this.width = width;
        this.height = height;
        this.cookieEnabled = cookieEnabled;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final void fill(Object target) {
        // The target must be a Bundle; any other type throws ClassCastException.
        Bundle bundle = (Bundle) target;
        String unitId = this.adUnitId;
        // A null or empty id is not written, so any value already stored under that key is left in
        // place.
        if (!TextUtils.isEmpty(unitId)) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-e2e2466e7c4bd1980e2cbe09dd1398cc", "ScKit-5b421cc8c549cc0f"), unitId);
        }
        int type = this.requestType;
        // A type of -2 counts as unset: putOptionalInt then receives false as its last argument.
        // For example, type 3 passes true and type -2 passes false.
        BundleHelper.putOptionalInt(bundle, StringDecoder.StringDecryptor("ScKit-261457154ae46d88e86a1210a6f546d2", "ScKit-5b421cc8c549cc0f"), Integer.valueOf(type), type != -2);
        // Width and height are written unconditionally, even when zero.
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-39e1be717e974f7783341b3de9dea733", "ScKit-5b421cc8c549cc0f"), this.width);
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-e8141d2930cd68f9eb19f313f8b73adf", "ScKit-5b421cc8c549cc0f"), this.height);
        String outerKey = StringDecoder.StringDecryptor("ScKit-182a85627c4b9234c147b33ef1170d78", "ScKit-5b421cc8c549cc0f");
        Bundle outerBundle = bundle.getBundle(outerKey);
        // Reusing an existing nested bundle keeps any entries already stored in it. putBundle runs
        // in both cases, so a newly created bundle is attached too.
        if (outerBundle == null) {
            outerBundle = new Bundle();
        }
        bundle.putBundle(outerKey, outerBundle);
        String innerKey = StringDecoder.StringDecryptor("ScKit-29c3c77a65a3929fa9fd5c431b8cd9a5", "ScKit-5b421cc8c549cc0f");
        Bundle innerBundle = outerBundle.getBundle(innerKey);
        if (innerBundle == null) {
            innerBundle = new Bundle();
        }
        outerBundle.putBundle(innerKey, innerBundle);
        // Written after both nested bundles are attached, so these values land inside the
        // structure stored in the target.
        innerBundle.putInt(StringDecoder.StringDecryptor("ScKit-70d0c584260860796fb9351154e6cde326a30075289565a43af0167a2e9ee076", "ScKit-5b421cc8c549cc0f"), this.timeoutSeconds);
        innerBundle.putBoolean(StringDecoder.StringDecryptor("ScKit-a02d969c462509912e1a7991701b44d75e42f143de4098f175f1dec646b2fc28", "ScKit-5b421cc8c549cc0f"), this.cookieEnabled);
    }
}
