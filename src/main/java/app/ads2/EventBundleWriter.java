/*
 * Copies one ad configuration's request fields into an Android Bundle through the BundleFiller
 * callback. The constructor stores the config and a timestamp, and fill later reads the config's
 * request, ad unit and placement kind. Optional fields are written only when set: -1 marks unset
 * integer tags and createdAt, and null marks unset references. Some keys appear only from request
 * version 2, 7 or 8 onward. Location is packed into a nested Bundle of scaled numbers.
 */
package app.ads2;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import strings.StringDecoder;

public final class EventBundleWriter implements BundleFiller {
    public final AdConfig source;
    public final long timestamp;

    /**
     * The config is handed to a_2.i with a fixed string before it is stored, and the timestamp is
     * kept as given and later written unchanged by fill.
     */
    public EventBundleWriter(AdConfig adConfig, long timestamp) {
        com.google.android.gms.common.internal.a_2.i(adConfig, StringDecoder.StringDecryptor("ScKit-e1a665783c3aea3a42d1eb0d93b692df9b7344810405c8c3dd23467ebe449b29", "ScKit-4b927d40026b37c7"));
        this.source = adConfig;
        this.timestamp = timestamp;
    }

    @Override
    public final void fill(Object target) {
        // The cast throws ClassCastException for any target that is not a Bundle, and it does so
        // before any entry is written.
        Bundle bundle = (Bundle) target;

        // Every later read goes through source.request, so it must be non-null when fill runs.
        AdRequest adRequest = this.source.request;
        bundle.putInt(StringDecoder.StringDecryptor("ScKit-8ab0c5b7fc6c375aeb8d815856f9947a2eb9762227e71d4917f564821ecc5967", "ScKit-478e743e89c95bd8"), adRequest.timeoutMillis);
        bundle.putString(StringDecoder.StringDecryptor("ScKit-71cb322c9fcc142db2ddbc000afbbefa", "ScKit-478e743e89c95bd8"), this.source.adUnit);
        int kind = this.source.placement.kind;
        // kind is 1-based; zero is rejected
        if (kind == 0) {
            // throw null raises a NullPointerException, so the timeout and ad unit already written
            // stay in the bundle while every later entry is skipped.
            throw null;
        }
        // After shifting to 0-based, kind 3 sets one boolean and kind 2 another; kind 1, and any
        // kind above 3 or below 0, sets neither.
        switch (kind - 1) {
            case 2:
                bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-0263bbe2541ba2d54fe2a942886ba7d39d53b9c8a5d56b5ee289cac34c5a2a2f", "ScKit-478e743e89c95bd8"), true);
                break;
            case 1:
                bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-93e7509d671136d99eebc226b46b92e1", "ScKit-478e743e89c95bd8"), true);
                break;
        }
        bundle.putLong(StringDecoder.StringDecryptor("ScKit-56fa8b5f3b98e6fc566e2f65f64a2c24eb3504b245e3282b5ba179adc4f57acc", "ScKit-478e743e89c95bd8"), this.timestamp);

        // Formatting with Locale.US keeps the digits independent of the device locale. The string
        // is built for every request but stored only when createdAt is not -1.
        String str = new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-d26c7d1a72daa589cb4e86d8d8fe345f", "ScKit-478e743e89c95bd8"), Locale.US).format(new Date(adRequest.createdAt));
        if (adRequest.createdAt != -1L) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-4bfca81747cc5ef8868e145f517dc9c4", "ScKit-478e743e89c95bd8"), str);
        }

        Bundle obj = adRequest.extras;
        if (obj != null) {
            bundle.putBundle(StringDecoder.StringDecryptor("ScKit-0cb6a5bd1f419d923ffaa900770829e3", "ScKit-478e743e89c95bd8"), obj);
        }

        // The last argument is the condition passed with the value, and it is false when gender is
        // -1; the child-directed tag two lines below uses the same -1 convention.
        BundleExtras.putIntegerIf(bundle, StringDecoder.StringDecryptor("ScKit-7ba39c7ca9daf4c3917de64501c41bbb", "ScKit-478e743e89c95bd8"), adRequest.gender, adRequest.gender != -1);
        BundleExtras.putStringList(bundle, StringDecoder.StringDecryptor("ScKit-318afb6cdb5b92afb2589af6d5e80d86", "ScKit-e17c209fa64357ac"), adRequest.keywords);
        BundleExtras.putIntegerIf(bundle, StringDecoder.StringDecryptor("ScKit-fb58cb582f9d0a741dc9b3c36c8db3b0792cbcbba31e6cff11f781cc0b147e7216f7dadf98a1889fc642093fb663843c", "ScKit-e17c209fa64357ac"), adRequest.childDirectedTag, adRequest.childDirectedTag != -1);
        if (adRequest.enableTest) {
            bundle.putBoolean(StringDecoder.StringDecryptor("ScKit-d382bd3f78bf066341ad6b0454f40abc", "ScKit-e17c209fa64357ac"), true);
        }

        // The constant 1 goes with a condition that holds only for request version 2 or above with
        // enabled set.
        BundleExtras.putIntegerIf(bundle, StringDecoder.StringDecryptor("ScKit-650c1db78c752f05a8e23573efee2104", "ScKit-e17c209fa64357ac"), 1, adRequest.version >= 2 && adRequest.enabled);
        // TextUtils.isEmpty treats null and "" alike, so neither writes a publisher id.
        if (adRequest.version >= 2 && !TextUtils.isEmpty(adRequest.publisherId)) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-42440c943f6c6013255d24c83fe0f8ac", "ScKit-e17c209fa64357ac"), adRequest.publisherId);
        }

        Location location = adRequest.location;
        if (location != null) {
            // Worked numbers: accuracy 5.0 becomes 5000.0, time 1000 becomes 1000000, and latitude
            // 12.3456789 becomes 123456789. The long casts truncate toward zero, so -0.00000009
            // becomes 0.
            Float f = location.getAccuracy() * 1000.0f;
            Long l = location.getTime() * 1000L;
            Long l2 = (long) (location.getLatitude() * 1.0E7D);
            Long l3 = (long) (location.getLongitude() * 1.0E7D);
            Bundle b = new Bundle();
            b.putFloat(StringDecoder.StringDecryptor("ScKit-af59744ef56201bab03c3ce3c25c8f69", "ScKit-e17c209fa64357ac"), f);
            b.putLong(StringDecoder.StringDecryptor("ScKit-cdc79434716741603f584fe102586a2d", "ScKit-e17c209fa64357ac"), l2);
            b.putLong(StringDecoder.StringDecryptor("ScKit-e29a0a4450c46983d3084ae50480bdc3", "ScKit-3e5f8952914590c4"), l3);
            b.putLong(StringDecoder.StringDecryptor("ScKit-d3c1d30134bdcd951e09b15144f73075", "ScKit-3e5f8952914590c4"), l);
            bundle.putBundle(StringDecoder.StringDecryptor("ScKit-f1acd10b61d804c53c8f37901322edfb", "ScKit-3e5f8952914590c4"), b);
        }

        if (adRequest.contentUrl != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-c4f1dbeda623bb99ed7b55f83a3c61c0", "ScKit-3e5f8952914590c4"), adRequest.contentUrl);
        }

        BundleExtras.putStringList(bundle, StringDecoder.StringDecryptor("ScKit-a143bf1c5ef99aafd65a70f391a067456ed3c7d2a86b96f2de981f8a0f97c093", "ScKit-3e5f8952914590c4"), adRequest.neighboringUrls);
        Bundle obj2 = adRequest.customTargeting;
        if (obj2 != null) {
            bundle.putBundle(StringDecoder.StringDecryptor("ScKit-6a098351b15978174cc19c2585ba19e3afd970f9a6459d1079f1b3ee6c4d333c", "ScKit-3e5f8952914590c4"), obj2);
        }

        BundleExtras.putStringList(bundle, StringDecoder.StringDecryptor("ScKit-a75df96c3e02911d5e04e4b350cb92dae5683927f6ecfedc4ff0fdd580ec8424", "ScKit-3e5f8952914590c4"), adRequest.categoryExclusions);
        if (adRequest.requestAgent != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-c9fb1e0592a3c2f4b41fbba0e0646324", "ScKit-3e5f8952914590c4"), adRequest.requestAgent);
        }
        if (adRequest.requestPackage != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-72d59d366558b6aa1276955e160c91b2", "ScKit-3e5f8952914590c4"), adRequest.requestPackage);
        }

        // The family flag is passed with a condition that holds only for request version 7 or
        // above.
        BundleExtras.putBooleanIf(bundle, StringDecoder.StringDecryptor("ScKit-b8cfd495e2b88ebf9607d96d442dfb41da0771e56c0c88604a6f9eb7a23d4d9e", "ScKit-003e2902a26a2610"), adRequest.familyFlag, adRequest.version >= 7);
        // From version 8 the under-age tag is added unless it is -1, and the max content rating is
        // added unless it is null.
        if (adRequest.version >= 8) {
            BundleExtras.putIntegerIf(bundle, StringDecoder.StringDecryptor("ScKit-829ec7856998150c227d14763f92d6a4a6fc4cf50d7e0c5a99cad673b4529bcf", "ScKit-003e2902a26a2610"), adRequest.underAgeTag, adRequest.underAgeTag != -1);
            String str2 = adRequest.maxContentRating;
            if (str2 != null) {
                bundle.putString(StringDecoder.StringDecryptor("ScKit-9f12f152dafa54ca24019131b148ec37e09cba149203f33c81f5746e142e11db", "ScKit-003e2902a26a2610"), str2);
            }
        }
    }
}
