/*
 * Holds an immutable kind, offset and size, deriving extra from size and offset through
 * AdFormatUtil when the object is built. NONE stands for an absent index. toString formats the
 * three values into a bracketed string.
 */
package app.ads2;

import strings.StringDecoder;

public final class PackedIndex {

    /**
     * Shared sentinel whose kind, offset and size are all -1.
     */
    public static final PackedIndex NONE = new PackedIndex(-1, -1, -1);

    public final int extra;
    public final int kind;
    public final int offset;
    public final int size;

    public PackedIndex(int kind, int offset, int size) {
        this.kind = kind;
        this.offset = offset;
        this.size = size;
        // -1 when the size has no extra value
        extra = AdFormatUtil.hasExtra(size) ? AdFormatUtil.extraFor(size, offset) : -1;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        int offset = this.offset;
        int size = this.size;
        return com.google.ads.interactivemedia.v3.impl.data.c0_2.a(83,
                StringDecoder.decrypt("ScKit-8bd1041ef36da372a8d35678b5f3b2cea40b7333e42bb9529106eb005823ec3c", "ScKit-0f6e05f622335ae3"), kind,
                StringDecoder.decrypt("ScKit-fbb75763fffecaa42f2975db78e27819", "ScKit-0f6e05f622335ae3"), offset)
                .append(StringDecoder.decrypt("ScKit-d107fb2b75499aa3bcbfbea4ced2f041", "ScKit-0f6e05f622335ae3")).append(size).append(']').toString();
    }
}
