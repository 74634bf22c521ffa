/*
 * Immutable 3x3 matrix of nine doubles with value-based equals and hashCode, four preset constants
 * that toString prints by name, and a generic string form for any other values. Equality and
 * hashing both work on the exact bit patterns of the doubles, so equal matrices always hash alike.
 */
package app.ads2;

import strings.StringDecoder;

public final class Matrix3x3 {
    public final double m00;
    public final double m01;
    public final double m02;
    public final double m10;
    public final double m11;
    public final double m12;
    public final double m20;
    public final double m21;
    public final double m22;

    /**
     * Through the constructor's argument order this stores m10 = 1, m20 = 1 and m02 = 1, with the
     * other six entries 0.
     */
    public static final Matrix3x3 IDENTITY = new Matrix3x3(1.0, 0.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0, 0.0);

    /**
     * Stored as m11 = 1, m12 = -1 and m02 = 1, with zeros elsewhere, because the first four
     * arguments fill m10, m11, m12 and m20.
     */
    public static final Matrix3x3 ROTATE_90 = new Matrix3x3(0.0, 1.0, -1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0);

    /**
     * Stored as m10 = -1, m20 = -1 and m02 = 1, with zeros elsewhere.
     */
    public static final Matrix3x3 ROTATE_180 = new Matrix3x3(-1.0, 0.0, 0.0, -1.0, 0.0, 0.0, 1.0, 0.0, 0.0);

    /**
     * Stored as m11 = -1, m12 = 1 and m02 = 1, with zeros elsewhere, which is ROTATE_90 with the
     * two signs swapped.
     */
    public static final Matrix3x3 ROTATE_270 = new Matrix3x3(0.0, -1.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0);

    /**
     * Requires the exact same class, then compares every field with Double.compare, so NaN equals
     * NaN while 0.0 and -0.0 differ. A matrix holding -0.0 where a preset holds 0.0 therefore does
     * not match that preset. The first field that differs returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null && Matrix3x3.class == obj.getClass()) {
                Matrix3x3 componentRecord2 = (Matrix3x3) obj;
                if (Double.compare(componentRecord2.m10, m10) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m11, m11) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m12, m12) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m20, m20) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m21, m21) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m22, m22) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m00, m00) != 0) {
                    return false;
                } else if (Double.compare(componentRecord2.m01, m01) != 0) {
                    return false;
                } else {
                    return Double.compare(componentRecord2.m02, this.m02) == 0;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Folds each field's 64-bit pattern to 32 bits by XORing its high and low halves, then
     * combines the results as result * 31 + next in m00-to-m22 order. doubleToLongBits treats NaN
     * and signed zeros the same way Double.compare does, which keeps this consistent with equals.
     */
    @Override
    public final int hashCode() {
        long bits01 = Double.doubleToLongBits(m00);
        long bits02 = Double.doubleToLongBits(m01);
        long bits03 = Double.doubleToLongBits(m02);
        long bits10 = Double.doubleToLongBits(m10);
        long bits11 = Double.doubleToLongBits(m11);
        long bits12 = Double.doubleToLongBits(m12);
        long bits20 = Double.doubleToLongBits(m20);
        long bits21 = Double.doubleToLongBits(m21);
        long bits22 = Double.doubleToLongBits(m22);
        int result = (int) (bits01 ^ (bits01 >>> 32));
        result = result * 31 + ((int) (bits02 ^ (bits02 >>> 32)));
        // The operand order varies from line to line but gives the same value, because >>> binds
        // tighter than ^.
        result = result * 31 + ((int) (bits03 >>> 32 ^ bits03));
        result = result * 31 + ((int) (bits10 >>> 32 ^ bits10));
        result = result * 31 + ((int) (bits11 >>> 32 ^ bits11));
        result = result * 31 + ((int) (bits12 >>> 32 ^ bits12));
        result = result * 31 + ((int) (bits20 >>> 32 ^ bits20));
        result = result * 31 + ((int) (bits21 ^ (bits21 >>> 32)));
        return result * 31 + ((int) (bits22 >>> 32 ^ bits22));
    }

    /**
     * Checks the four presets in order and returns a decoded label for the first one that is
     * equal. Any other matrix is printed as a decoded prefix followed by the nine values in
     * m00-to-m22 order, each value followed by a decoded separator.
     */
    @Override
    public final String toString() {
        if (equals(IDENTITY)) {
            return StringDecoder.StringDecryptor("ScKit-02ae36bb319606509ec1fa9c0fde948d", "ScKit-6c608c436f072e41");
        } else if (equals(ROTATE_90)) {
            return StringDecoder.StringDecryptor("ScKit-a388780d0ca40446510972c1b3d2802d", "ScKit-006bcc623b23f53e");
        } else if (equals(ROTATE_180)) {
            return StringDecoder.StringDecryptor("ScKit-8d7ccdba344c96c6c7dcaf1f04aaacce", "ScKit-006bcc623b23f53e");
        } else if (equals(ROTATE_270)) {
            return StringDecoder.StringDecryptor("ScKit-9c651484f605664ecb0402ce31c705a7", "ScKit-006bcc623b23f53e");
        } else {
            double m00 = this.m00;
            double m01 = this.m01;
            double m02 = this.m02;
            double m10 = this.m10;
            double m11 = this.m11;
            double m12 = this.m12;
            double m20 = this.m20;
            double m21 = this.m21;
            double m22 = this.m22;
            String prefix = StringDecoder.StringDecryptor("ScKit-f7e8c0f499613a5c00f8ccd06c48bcd3", "ScKit-006bcc623b23f53e");
            
            // Presizes the buffer to 260 characters before the nine values and ten decoded pieces
            // are appended.
            return new StringBuilder(260).append(prefix)
            .append(m00)
            .append(StringDecoder.StringDecryptor("ScKit-a99f57f600274850bc4cae7f0772289a", "ScKit-006bcc623b23f53e"))
            .append(m01)
            .append(StringDecoder.StringDecryptor("ScKit-916952c314fa9259307ce658a7d060fa", "ScKit-006bcc623b23f53e"))
            .append(m02)
            .append(StringDecoder.StringDecryptor("ScKit-127643dd37279aed8efe2c92be94be3a", "ScKit-006bcc623b23f53e"))
            .append(m10)
            .append(StringDecoder.StringDecryptor("ScKit-c70cf104990d81734a4be7b8c1ee36c1", "ScKit-006bcc623b23f53e"))
            .append(m11)
            .append(StringDecoder.StringDecryptor("ScKit-78edffc7f115b4b361811ebacb625c06", "ScKit-006bcc623b23f53e"))
            .append(m12)
            .append(StringDecoder.StringDecryptor("ScKit-3622ea4d1f0a08fcd678e583120e8ed0", "ScKit-006bcc623b23f53e"))
            .append(m20)
            .append(StringDecoder.StringDecryptor("ScKit-005d37eb33f811f2beefd2f281ba0646", "ScKit-006bcc623b23f53e"))
            .append(m21)
            .append(StringDecoder.StringDecryptor("ScKit-428a79cd99243617aa22b8996fab3b56", "ScKit-006bcc623b23f53e"))
            .append(m22)
            .append(StringDecoder.StringDecryptor("ScKit-32b4123f4ba21362f0e631bce046c06e", "ScKit-006bcc623b23f53e"))
            .toString();
        }
    }

    // Arguments come in the order m10, m11, m12, m20, m00, m01, m02, m21, m22.
    public Matrix3x3(double m10, double m11, double m12, double m20, double m00, double m01, double m02, double m21, double m22) {
        // Each argument lands in the field of the same name. Passing nine values in row-major
        // m00..m22 order would therefore scramble the matrix.
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
    }
}
