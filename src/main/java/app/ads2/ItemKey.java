/*
 * Immutable key made of a tag and two flags. It compares by value with any KeyBase through the
 * accessor methods, and its hashCode agrees with that equality.
 */
package app.ads2;

import strings.StringDecoder;

public final class ItemKey extends KeyBase {
    public final boolean active;
    public final boolean flagged;
    public final String tag;

    /**
     * tag is stored without a null check, but equals, hashCode and toString all dereference it, so
     * it must not be null.
     */
    public ItemKey(String tag, boolean flagged, boolean active) {
        this.tag = tag;
        this.flagged = flagged;
        this.active = active;
    }

    @Override // app.ads2.KeyBase
    public final String tag() {
        return this.tag;
    }

    @Override // app.ads2.KeyBase
    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override // app.ads2.KeyBase
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        String tag = this.tag;
        boolean flagged = this.flagged;
        boolean active = this.active;
        // Decoded labels are interleaved with the tag and both flags; the capacity only presizes
        // the builder.
        return new StringBuilder(tag.length() + 99).append(StringDecoder.StringDecryptor("ScKit-58ac56081f471d5975fcf9ac7da7d2fe6861f66460f6c62712a1e431e0e19278", "ScKit-41c93616b5153c5a")).append(tag).append(StringDecoder.StringDecryptor("ScKit-94e7be0674088e8b41b01663911c641d1cfc2ce1cdbd7eecb0b957d78efef996", "ScKit-41c93616b5153c5a")).append(flagged).append(StringDecoder.StringDecryptor("ScKit-8259bf27eb9b60aafa87258b19c5e9895dc10bc308035cf5c3b8ff717deae83ca879804e1f3d7e85767d5a20ecc90663", "ScKit-41c93616b5153c5a")).append(active).append(StringDecoder.StringDecryptor("ScKit-eb9d7ffdeee43b19ce4fda1da77ae77d", "ScKit-41c93616b5153c5a")).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through accessors, so another KeyBase class with the same tag and
        // flags counts as equal.
        if (obj instanceof KeyBase) {
            KeyBase keyBase = (KeyBase) obj;
            if (this.tag.equals(keyBase.tag()) && this.flagged == keyBase.isFlagged() && this.active == keyBase.isActive()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The tag hash is combined with each flag using the multiplier 1000003. Each flag
        // contributes 1231 when true and 1237 when false, the same values as Boolean.hashCode.
        return ((((this.tag.hashCode() ^ 1000003) * 1000003) ^ (true != this.flagged ? 1237 : 1231)) * 1000003) ^ (true == this.active ? 1231 : 1237);
    }
}
