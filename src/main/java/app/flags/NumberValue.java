package app.flags;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

import v1.Context2;

public final class NumberValue implements ScriptValue {

    private final Double value;

    public NumberValue(Double value) {
        if (value == null) {
            // null is stored as NaN, so asNumber never returns null.
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    /**
     * Returns false if this number is equal to 0, or is NaN.  Returns true otherwise.
     */
    @Override
    public final Boolean asBoolean() {
        return !Double.isNaN(value) && value != 0.0;
    }

    @Override
    public final Double asNumber() {
        return value;
    }

    /**
     * Formats the number. Exponent notation is kept only for exponents of -7 and below or
     * 21 and above; other values are written in plain notation.
     */
    @Override
    public final String asString() {
        // Value is NaN
        if (Double.isNaN(value)) {
            return StringDecoder.StringDecryptor("ScKit-c0e59a93898c70dea52c2c284d8a79c8", "ScKit-37a3a919ec469767");
        }

        // Infinity
        if (Double.isInfinite(value)) {
            if (value > 0.0) {
                return StringDecoder.StringDecryptor("ScKit-9d248c666d64c64e9ac3fa6967cbfb0a", "ScKit-37a3a919ec469767");
            }
            else {
                return StringDecoder.StringDecryptor("ScKit-881720d382b18a873c0f56dd018710ac", "ScKit-37a3a919ec469767");
            }
        }

        // stripTrailingZeros normalises the value. For example 1.50 becomes 1.5 (scale 1), and
        // 100.0 becomes 1E+2 (scale -2).
        BigDecimal bigDoubleValue = BigDecimal.valueOf(value).stripTrailingZeros();
        DecimalFormat df = new DecimalFormat(StringDecoder.StringDecryptor("ScKit-4572cf88577ff35e691a7a14c9c12527", "ScKit-2fc968142441effc"));
        df.setRoundingMode(RoundingMode.HALF_UP);
        // With a positive scale this gives precision minus one, the digits after the first; 1.25
        // has precision 3, so 2. With a scale of zero or less the result is negative.
        int fd = (bigDoubleValue.scale() > 0) ? bigDoubleValue.precision() : bigDoubleValue.scale();
        fd = fd - 1;
        df.setMinimumFractionDigits(fd);
        String s = df.format(bigDoubleValue);

        final String E = StringDecoder.StringDecryptor("ScKit-76d4e6db98341825cf513a83a071fb01", "ScKit-2fc968142441effc");
        int eIdx = s.indexOf(E);
        // The index must be above 0 because the marker is never the first character.
        if (eIdx > 0) {
            int exp = Integer.parseInt(s.substring(eIdx + 1));
            // Exponents from -6 to 20 are written in plain form, so 1.5E3 becomes "1500". Smaller
            // or larger exponents keep exponent form.
            if ((((exp < 0) && (exp > -7)) || ((exp >= 0) && (exp < 21)))) {
                s = bigDoubleValue.toPlainString();
            } else {
                s = s.replace(StringDecoder.StringDecryptor("ScKit-72d7819a0853c07046611805e6fe35bc", "ScKit-2fc968142441effc"), StringDecoder.StringDecryptor("ScKit-570ef5fdb02aa728fbea24a88135fd44", "ScKit-2fc968142441effc"));
                s = s.replace(E, StringDecoder.StringDecryptor("ScKit-58a61d2d6f04e850d8a85a2b3d93f019", "ScKit-2fc968142441effc"));
            }
        }

        return s;
    }

    /**
     * Returns a new NumberValue holding the same value.
     */
    @Override
    public final ScriptValue negate() {
        return new NumberValue(value);
    }

    /**
     * Returns the hash code of value.
     */
    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    /**
     * Returns true if that is a NumberValue whose value is equal to this.value.
     * Returns false otherwise.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }

        if (!(that instanceof NumberValue)) {
            return false;
        }

        NumberValue other = (NumberValue) that;
        // Double.equals treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        // hashCode agrees with it.
        return value.equals(other.value);
    }

    /**
     * Returns this, in String format.
     */
    @Override
    public final String toString() {
        return asString();
    }

    /**
     * This class does not support iteration.
     */
    @Override
    public final Iterator<ScriptValue> elements() {
        // Callers get null, not an empty iterator.
        return null;
    }

    /**
     * Returns the string form of this value for the one supported method name.
     * Any other name throws an IllegalArgumentException.
     */
    @Override
    public final ScriptValue invoke(String name, Context2 context, List<ScriptValue> args) {
        if (StringDecoder.StringDecryptor("ScKit-ee639b0a185a0d8ae5619294661e091f", "ScKit-2fc968142441effc").equals(name)) {
            return new StringValue(this.asString());
        }
        throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-f5f0bddd94a716797b200e647ae7f1c6d4fa839083ef97906ff741689b05c337", "ScKit-2fc968142441effc"), this.asString(), name));
    }
}
