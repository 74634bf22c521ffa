/*
 * Immutable parcelable value holding an id (passed to the base class), a description and a text,
 * with value equality and hashing over all three fields. The Parcel constructor reads the strings
 * in the order writeToParcel writes them (id, description, text), so the two must change together.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder;

public final class CommentFrame extends BaseContentInfo {

    /**
     * Parcelable requires a public static field named exactly CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentCreator();

    public final String description;

    public final String text;

    public CommentFrame(String str, String str2, String str3) {
        super(str);
        this.description = str2;
        this.text = str3;
    }

    /**
     * If this read order differs from writeToParcel, description and text come back swapped.
     */
    public CommentFrame(Parcel parcel) {
        super(parcel.readString());
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && CommentFrame.class == obj.getClass()) {
                CommentFrame commentFrame = (CommentFrame) obj;
                // description and text may be null, as the null checks in hashCode show; id is
                // compared with equals directly.
                if (this.id.equals(commentFrame.id) && AdFormatUtil.areEqual(this.description, commentFrame.description) && AdFormatUtil.areEqual(this.text, commentFrame.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.description;
        int i2 = 0;
        // Uses the usual multiply-by-31 scheme: the id is folded into seed 527 (17 × 31), then
        // description and text are added, each null counting as 0.
        int a = app.ads.hash.HashUtil.addString(this.id, 527, 31);
        int hashCode = (a + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.text;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.text;
        int length = String.valueOf(str).length();
        int length1 = String.valueOf(str2).length();
        // The capacity hint is the id length plus 6 plus the text length; String.valueOf turns
        // null into "null", which counts as 4 characters.
        return app.di.MessageFormatter.format(
                new StringBuilder(length + 6 + length1),
                str,
                StringDecoder.decode("ScKit-e1ab985681016003991603d5f1826ecb",
                "ScKit-bd0fc6e71c07222b"), str2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
