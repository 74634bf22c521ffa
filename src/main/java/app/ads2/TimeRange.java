/*
 * Immutable pair of start and end longs with value equality. ZERO is a shared instance for the
 * range from 0 to 0.
 */
package app.ads2;

import stringkit.internal.text.crypto.runtime.strings.StringDecoder;

public final class TimeRange {
    public static final TimeRange ZERO;
    public final long end;
    public final long start;

    static {
        ZERO = new TimeRange(0L, 0L);
    }

    public TimeRange(long l, long l2) {
        this.start = l;
        this.end = l2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TimeRange.class != object.getClass()) {
            return false;
        }
        TimeRange timeRange = (TimeRange)object;
        // Both fields must match, so ranges with the same start but different ends are unequal.
        return this.start == timeRange.start && this.end == timeRange.end;
    }

    public final int hashCode() {
        // Each long is cut to its low 32 bits before combining; start 1 and end 2 give 1 * 31 + 2
        // = 33. Values that differ only in their high bits share a hash but remain unequal.
        return (int)this.start * 31 + (int)this.end;
    }

    public final String toString() {
        long l = this.start;
        long l2 = this.end;
        return com.google.ads.interactivemedia.v3.internal.b0_2.a(60,
                StringDecoder.StringDecryptor("ScKit-183fbe177374a54ed1678ff038a4f8ce", "ScKit-e8b8b9a5ac2e1a92"), l,
                StringDecoder.StringDecryptor("ScKit-375a647cbb3185a8766a4f91c9ad2d2b", "ScKit-e8b8b9a5ac2e1a92")).append(l2)
                .append(StringDecoder.StringDecryptor("ScKit-7e45cd30347dbdd48df82b185aed0947", "ScKit-e8b8b9a5ac2e1a92")).toString();
    }
}
