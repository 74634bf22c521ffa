/*
 * Carries a title, subtitle and description on top of a base content record. Both constructors
 * give that record the same decoded constant as its id. Instances are built either directly or
 * from a Parcel, and equality and hashing use only the three text fields.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringBuilderUtil;
import strings.StringDecoder;

public final class ContentInfo extends BaseContentInfo {
    public static final Parcelable.Creator<ContentInfo> CREATOR;
    public final String title;
    public final String subtitle;
    public final String description;

    public ContentInfo(Parcel parcel) {
        super(StringDecoder.StringDecryptor("ScKit-d95dcd8ef3029b170f45cc75715a91d2", "ScKit-c73fd716775832cf"));
        String readString = parcel.readString();
        int sdkInt = AdFormatUtil.SDK_INT;
        this.title = readString;
        this.subtitle = parcel.readString();
        this.description = parcel.readString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ContentInfo.class == obj.getClass()) {
            ContentInfo contentInfo = (ContentInfo) obj;
            // Compares only the three strings and not the id, which matches both constructors
            // passing the same id to the base record.
            return AdFormatUtil.areEqual(this.subtitle, contentInfo.subtitle) && AdFormatUtil.areEqual(this.title, contentInfo.title) && AdFormatUtil.areEqual(this.description, contentInfo.description);
        }
        return false;
    }

    public final int hashCode() {
        String titleValue = this.title;
        // Uses the 31-multiplier scheme seeded with 527, and null fields add 0, so three null
        // fields give 527 * 31 * 31 = 506447.
        int hash = (titleValue != null ? titleValue.hashCode() : 0) + 527;
        String subtitleValue = this.subtitle;
        hash = (hash * 31) + (subtitleValue != null ? subtitleValue.hashCode() : 0);
        String descriptionValue = this.description;
        return (hash * 31) + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    }

    public final String toString() {
        String id = this.id;
        String titleValue = this.title;
        String subtitleValue = this.subtitle;
        int length = String.valueOf(id).length();
        int titleLength = String.valueOf(titleValue).length();
        int subtitleLength = String.valueOf(subtitleValue).length();
        StringBuilder builder = new StringBuilder(androidx.appcompat.widget.d_2.a(length, 23, titleLength, subtitleLength));
        // Writes the id, a label, the title and a second label, then appends the subtitle on its
        // own; the description never appears in the text.
        StringBuilderUtil.appendAll(builder, id, StringDecoder.StringDecryptor("ScKit-19229ad5cf406d1ba5fa5f284ac036b3", "ScKit-c73fd716775832cf"), titleValue, StringDecoder.StringDecryptor("ScKit-6130ddb7331ec98c5b8c4e848f89f5af", "ScKit-c73fd716775832cf"));
        builder.append(subtitleValue);
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
    }

    static {
        CREATOR = new ContentInfoCreator();
    }

    public ContentInfo(String title, String subtitle, String description) {
        super(StringDecoder.StringDecryptor("ScKit-d95dcd8ef3029b170f45cc75715a91d2", "ScKit-c73fd716775832cf"));
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
