/*
 * Holds an array of playback groups, with a shared EMPTY holder and an EMPTY_GROUP returned for
 * negative indices. Equality and hashing depend only on the elements of the group array.
 */
package app.ads2;

import android.net.Uri;

import java.util.Arrays;

import strings.protection.runtime.encoding.codec.support.StringDecoder;

public final class GroupArray {
    public final PlaybackGroup[] groups;
    public static final GroupArray EMPTY = new GroupArray(new PlaybackGroup[0]);
    public static final PlaybackGroup EMPTY_GROUP;

    static {
        // Every source array is empty, so the check passes and the copies and fills yield
        // zero-length arrays; EMPTY_GROUP is built from 0, these empty arrays and false.
        int[] intValues = new int[0];
        Uri[] uris = new Uri[0];
        long[] longValues = new long[0];
        app.checks.Preconditions.checkArgument(intValues.length == uris.length);
        int length = intValues.length;
        int max = Math.max(0, length);
        int[] intValues1 = Arrays.copyOf(intValues, max);
        Arrays.fill(intValues1, length, max, 0);
        int length1 = longValues.length;
        int max1 = Math.max(0, length1);
        long[] longValues1 = Arrays.copyOf(longValues, max1);
        Arrays.fill(longValues1, length1, max1, -9223372036854775807L);
        Uri[] uris1 = Arrays.copyOf(uris, 0);
        EMPTY_GROUP = new PlaybackGroup(0, intValues1, uris1, longValues1, false);
    }

    public GroupArray(PlaybackGroup[] groupArr) {
        this.groups = groupArr;
    }

    public PlaybackGroup getGroup(int i) {
        // A negative index yields EMPTY_GROUP; an index at or past the array length throws
        // ArrayIndexOutOfBoundsException.
        return i < 0 ? EMPTY_GROUP : this.groups[i];
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses are never equal; groups are then compared
        // element by element with their own equals.
        if (obj == null || GroupArray.class != obj.getClass()) {
            return false;
        }
        GroupArray other = (GroupArray) obj;
        return AdFormatUtil.areEqual(null, null) && Arrays.equals(this.groups, other.groups);
    }

    public int hashCode() {
        // The first term is a fixed constant, so the hash varies only with Arrays.hashCode of
        // groups, consistent with equals.
        return (((int) (-9223372036854775807L)) * 31 * 31) + Arrays.hashCode(this.groups);
    }

    public String toString() {
        // Built only from fixed text and the literal null, so every instance prints the same
        // string.
        return StringDecoder.decode("ScKit-3b6603bc829a5e3e17c7fab711d69bf60f40ea23ca35dbf154c680dc3704d450",
                "ScKit-bc6b00a2878acf86") + null
                + StringDecoder.decode("ScKit-1219b020f5fd78e190e239e040027ea658e22b4aa7cc53f8ff16c33aeddd0410f2cc438dae43c6eef471c49ee0061410",
                "ScKit-bc6b00a2878acf86")
                + StringDecoder.decode("ScKit-e40af57a11a68cc20d43bf0f91f028e1",
                "ScKit-bc6b00a2878acf86");
    }
}
