/*
 * Immutable pair of two TimeRange values with value equality and a compact text form.
 */
package app.ads2;

import strings.StringDecoder;
import text.PlaylistUrlBuilder;

public final class ConfigPair {
    public final TimeRange first;
    public final TimeRange second;

    public ConfigPair(final TimeRange first, final TimeRange second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b;
        if (this == o) {
            b = true;
        } else if (o == null || this.getClass() != o.getClass()) {
            b = false;
        } else {
            final ConfigPair range = (ConfigPair) o;
            // Both parts must be equal in their own positions, so a pair with first and second
            // swapped is a different pair.
            b = this.first.equals(range.first) && this.second.equals(range.second);
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, consistent with equals.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        final String s = this.first.toString();
        // When both ranges are equal only first is printed; otherwise a separator followed by
        // second is appended. The StringBuilder capacity below is only a size hint.
        final String value = this.first.equals(this.second) ? "" : StringDecoder.StringDecryptor("ScKit-701bd45e628bcfa3bae8f011d43ed31e", "ScKit-b35842169d6d272d").concat(this.second.toString());
        return PlaylistUrlBuilder.format(
                new StringBuilder(s.length() + 2 + value.length()),
                StringDecoder.StringDecryptor("ScKit-10acad1e49c3f4f17d9ba8f61b127856", "ScKit-b35842169d6d272d"),
                s,
                value,
                StringDecoder.StringDecryptor("ScKit-a1098b5dcabf9b543234ff6844355b6a", "ScKit-b35842169d6d272d")
        );
    }
}
