/*
 * Carries up to four optional strings and one optional number, and copies each one that is not
 * null into an Android Bundle under its own fixed key. Callers set every field once through the
 * constructor. fill then writes only the fields that are set, so a null field leaves its key out
 * of the bundle instead of storing a null value.
 */
package app.ads2;

import android.os.Bundle;

import strings.kit.runtime.codec.crypt.decoder.StringDecoder;

public final class EventParams implements BundleFiller {

    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final Long numericValue;

    @Override
    public final void fill(Object target) {
        // The target must be a Bundle; any other object makes this cast throw ClassCastException.
        Bundle bundle = (Bundle) target;
        String first = this.firstValue;
        if (first != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-3e97461141ef6ab02594bd62ae55932a", "ScKit-427e2268fd0d67b5"), first);
        }
        String second = this.secondValue;
        if (second != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-356f0cc9896d077409cc38eab8adcb6b", "ScKit-427e2268fd0d67b5"), second);
        }
        String third = this.thirdValue;
        if (third != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-b0f7e531b01a5d8b7cd15320365427a4", "ScKit-427e2268fd0d67b5"), third);
        }
        String fourth = this.fourthValue;
        if (fourth != null) {
            bundle.putString(StringDecoder.StringDecryptor("ScKit-d1f094ab0b85a54f76ba18cce09ca8ec", "ScKit-427e2268fd0d67b5"), fourth);
        }
        Long numeric = this.numericValue;
        if (numeric != null) {
            // Unboxing comes after the null check, so a missing number never reaches putLong and
            // never throws.
            long longValue = numeric.longValue();
            bundle.putLong(StringDecoder.StringDecryptor("ScKit-b32e2fc307796173385d6c11555f20ea", "ScKit-427e2268fd0d67b5"), longValue);
        }
    }

    public EventParams(String firstValue, String secondValue, String thirdValue, String fourthValue, Long numericValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.numericValue = numericValue;
    }
}
