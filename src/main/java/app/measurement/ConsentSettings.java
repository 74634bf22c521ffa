/*
 * Holds two tri-state consent flags, where null means unset. Instances come from a Bundle with two
 * string entries, from a compact string read at character positions 2 and 3, or from the
 * constructor. encode writes each flag as '1', '0' or '-' after a fixed prefix, and merge joins
 * two settings flag by flag. equals and hashCode map each flag through encodeState, and
 * needsUpdate reports a flag that has newly become denied.
 */
package app.measurement;

import android.os.Bundle;

import security.runtime.core.text.codec.strings.StringDecoder;

public final class ConsentSettings {
    /**
     * Both flags unset; fromBundle returns this shared instance for a null bundle.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    public final Boolean primary;
    public final Boolean secondary;

    public ConsentSettings(Boolean primary, Boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }
        return new ConsentSettings(
                parseBoolean(bundle.getString(StringDecoder.StringDecryptor("ScKit-5dfd3484dc13dbbc09844e51c34afcfa", "ScKit-5c4498bdad3b2573"))),
                parseBoolean(bundle.getString(StringDecoder.StringDecryptor("ScKit-5d259760c7b8ed018ec607a1aa07fbeafc2b33accb0cb62916dbe543a187fd98", "ScKit-5c4498bdad3b2573"))));
    }

    /**
     * Only two exact, case-sensitive strings map to TRUE and FALSE; null or any other text gives
     * null.
     */
    public static Boolean parseBoolean(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals(StringDecoder.StringDecryptor("ScKit-62cda77e9e66b42b192c26d4cec15675", "ScKit-5c4498bdad3b2573"))) {
            return Boolean.TRUE;
        }
        if (value.equals(StringDecoder.StringDecryptor("ScKit-6455e6e0a1564e5b61f06119c9ad4db2", "ScKit-5c4498bdad3b2573"))) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Character 2 sets primary and character 3 sets secondary. '0' is false, '1' is true, and
     * anything else, such as '-', or a string too short to reach that position, leaves the flag
     * null. For example, a value whose characters 2 and 3 are '1' and '-' gives primary TRUE and
     * secondary null.
     */
    public static ConsentSettings parse(String value) {
        Boolean primary = null;
        Boolean secondary = null;

        if (value != null) {
            if (value.length() >= 3) {
                char c = value.charAt(2);
                if (c == '0') {
                    primary = Boolean.FALSE;
                } else if (c == '1') {
                    primary = Boolean.TRUE;
                }
            }
            if (value.length() >= 4) {
                char c = value.charAt(3);
                if (c == '0') {
                    secondary = Boolean.FALSE;
                } else if (c == '1') {
                    secondary = Boolean.TRUE;
                }
            }
        }
        return new ConsentSettings(primary, secondary);
    }

    /**
     * An unset flag counts as granted; only an explicit FALSE denies.
     */
    public final boolean isPrimaryGranted() {
        Boolean value = this.primary;
        return value == null || value.booleanValue();
    }

    public final boolean isSecondaryGranted() {
        Boolean value = this.secondary;
        return value == null || value.booleanValue();
    }

    public static boolean isAtMost(int value, int max) {
        return value <= max;
    }

    /**
     * A null side defers to the other, and when both are set they are ANDed, so a denial wins:
     * combine(TRUE, null) is TRUE and combine(TRUE, FALSE) is FALSE.
     */
    public static Boolean combine(Boolean a, Boolean b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return a.booleanValue() && b.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
    }

    public final ConsentSettings merge(ConsentSettings other) {
        // other must not be null, since its fields are read directly.
        return new ConsentSettings(combine(this.primary, other.primary), combine(this.secondary, other.secondary));
    }

    public final String encode() {
        StringBuilder sb = new StringBuilder(StringDecoder.StringDecryptor("ScKit-4d7bec9c7076ca90bd7aabf6dd565f93", "ScKit-5c4498bdad3b2573"));
        // Each flag takes one character: '1' for true, '0' for false, '-' for unset.
        sb.append(this.primary == null ? '-' : (this.primary.booleanValue() ? '1' : '0'));
        sb.append(this.secondary == null ? '-' : (this.secondary.booleanValue() ? '1' : '0'));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) obj;
        // Comparing encodeState values makes two unset flags equal without null checks.
        return encodeState(this.primary) == encodeState(other.primary) &&
                encodeState(this.secondary) == encodeState(other.secondary);
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // With primary TRUE and secondary null: 17 * 31 + 1 = 528, then 528 * 31 + 0 = 16368.
        hash = 31 * hash + encodeState(this.primary);
        hash = 31 * hash + encodeState(this.secondary);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.StringDecryptor("ScKit-c9bac2c2f2cef091a024ecd2194b1718d9435934b6151bb722fd2d92dbcfd788", "ScKit-5c4498bdad3b2573"));
        sb.append(StringDecoder.StringDecryptor("ScKit-c91754fe151ccba5886c63e42a5bd2d4", "ScKit-5c4498bdad3b2573"));
        Boolean value = this.primary;
        // The same three labels are used for both flags.
        String falseText = StringDecoder.StringDecryptor("ScKit-a5cc3f2deb217bab25ea3f78918676f3", "ScKit-f7d7d58a951bafdc");
        String trueText = StringDecoder.StringDecryptor("ScKit-612ae4d0dd9bff1a006ebe2021379cd6", "ScKit-f7d7d58a951bafdc");
        String nullText = StringDecoder.StringDecryptor("ScKit-497d8bf524102c198a2a8faf04f7f835", "ScKit-f7d7d58a951bafdc");
        if (value == null) {
            sb.append(nullText);
        } else {
            sb.append(value.booleanValue() ? trueText : falseText);
        }
        sb.append(StringDecoder.StringDecryptor("ScKit-4f1312d7cf52dff0628c1177127daeaa3c039e867eb9f97b95712a8182402e45", "ScKit-f7d7d58a951bafdc"));
        Boolean secondVal = this.secondary;
        if (secondVal == null) {
            sb.append(nullText);
        } else {
            sb.append(secondVal.booleanValue() ? trueText : falseText);
        }
        return sb.toString();
    }

    /**
     * Maps unset to 0, true to 1 and false to 2, giving equals and hashCode three distinct values
     * per flag.
     */
    public static final int encodeState(Boolean value) {
        if (value == null) {
            return 0;
        }
        return value.booleanValue() ? 1 : 2;
    }

    // true when this denies a setting that the other one does not deny
    public final boolean needsUpdate(ConsentSettings other) {
        // For example, primary FALSE here and unset in other returns true, while FALSE in both
        // returns false. The identity comparison matches the Boolean.FALSE constant that parse,
        // parseBoolean and combine return.
        if (this.primary == Boolean.FALSE && other.primary != Boolean.FALSE) {
            return true;
        }
        return this.secondary == Boolean.FALSE && other.secondary != Boolean.FALSE;
    }
}
