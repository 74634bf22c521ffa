/*
 * Holds an immutable pair of positive width and height floats with value equality over both, plus
 * a width scaled by a thousand and rounded. toString formats the two floats through AdFormatUtil
 * with a decoded pattern.
 */
package app.ads2;

import strings.StringDecoder;

public final class AspectRatio {

    public static final AspectRatio IDENTITY = new AspectRatio(1.0f, 1.0f);

    public final float width;
    public final float height;
    /**
     * Width times 1000, rounded to the nearest int: a width of 1.5 gives 1500. It is not used by
     * equals or hashCode.
     */
    public final int scaledWidth;

    public AspectRatio(float width, float height) {
        // Both sides must be greater than zero; a NaN also fails the > 0 test.
        app.checks.Preconditions.checkArgument(width > 0);
        app.checks.Preconditions.checkArgument(height > 0);
        this.width = width;
        this.height = height;
        this.scaledWidth = Math.round(width * 1000f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        AspectRatio ar = (AspectRatio) obj;
        // Floats are compared exactly, so 0.5 matches 0.5 but values reached by different
        // arithmetic may not.
        return width == ar.width && height == ar.height;
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        // Raw bit patterns agree with == for the positive, non-NaN values the constructor checks,
        // which keeps hashCode consistent with equals.
        hash = 31 * hash + Float.floatToRawIntBits(width);
        hash = 31 * hash + Float.floatToRawIntBits(height);
        return hash;
    }

    @Override
    public final String toString() {
        return AdFormatUtil.format(
                StringDecoder.StringDecryptor(
                        "ScKit-14056b27a72ef7ed2acc4155a6144643d0442ae4574cbdc8ec2f48cd6a5b050d3308c7250546794210112060c5e3b2a9",
                        "ScKit-32df514a275dfdd9"),
                new Object[]{width, height}
        );
    }
}
