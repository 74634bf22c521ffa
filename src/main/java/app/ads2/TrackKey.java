/*
 * A value key for an array of caption tracks. Equality compares the arrays element by element, and
 * the hash code is computed once and cached.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Objects;

import strings.StringDecoder;

public final class TrackKey {
    /**
     * The caller's array is stored as passed, not copied.
     */
    public final CaptionTrack[] entries;
    public int hash;

    public TrackKey(CaptionTrack... formats) {
        CaptionTrack mediaFormat2 = formats[0];
        String codecs = mediaFormat2.codecs;
        if (codecs != null) {
            codecs.equals(StringDecoder.StringDecryptor("ScKit-19bf32cc1c7bc159c522ea9018bf698f", "ScKit-65ef55500e1ed75c"));
        }
        Objects.requireNonNull(mediaFormat2);

        this.entries = formats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackKey.class != obj.getClass()) {
            return false;
        }
        TrackKey other = (TrackKey) obj;
        return Arrays.equals(this.entries, other.entries);
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed. An array whose real hash is 0 is therefore
        // recomputed on every call.
        int result = this.hash;
        if (result != 0) {
            return result;
        }
        // 527 is 31 * 17, the usual seed for this kind of hash. Arrays.hashCode combines each
        // CaptionTrack's own hash.
        int hashCode = Arrays.hashCode(this.entries) + 527;
        this.hash = hashCode;
        return hashCode;
    }
}
