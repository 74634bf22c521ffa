/*
 * A parcelable pair of a string tag and a list of parcelables that may be null. writeToParcel
 * writes the tag, a presence byte and the count, then, for a present list, the first element's
 * class and the list itself. The parcel constructor reads these back in the same order, and
 * CREATOR routes unparceling to it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.d_2;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class TaggedList<T extends Parcelable> implements Parcelable {
    public static final Parcelable.Creator<TaggedList> CREATOR = new Parcelable.Creator<TaggedList>() {
        @Override
        public TaggedList createFromParcel(Parcel parcel) {
            return new TaggedList(parcel);
        }

        @Override
        public TaggedList[] newArray(int size) {
            return new TaggedList[size];
        }
    };
    public List<T> items;
    public String tag;

    public TaggedList(String tag, List<T> items) {
        this.tag = tag;
        this.items = items;
    }

    public TaggedList(Parcel parcel) {
        this.tag = parcel.readString();
        // The byte and the int are always read, matching the writer, which emits both even for a
        // null list; the count only sizes the new ArrayList.
        byte readByte = parcel.readByte();
        int readInt = parcel.readInt();
        if (readByte == 1) {
            this.items = new ArrayList<>(readInt);
            // The element class supplies the class loader; an empty list carries none.
            Class cls = (Class) parcel.readSerializable();
            parcel.readList(this.items, cls == null ? null : cls.getClassLoader());
            return;
        }
        // Any presence byte other than 1 restores items as null, which size reports as 0.
        this.items = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null list counts as empty, so callers need not check items first.
     */
    public int size() {
        List<T> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public String toString() {
        // Builds a decoded prefix, the tag and a quote, a decoded label, the list's own text, then
        // a closing brace.
        return d_2.a(StringDecoder.KeyDecryptor("ScKit-44f8e707d62755d8afc6bd48643aeb4f22da52ee4e1fa8906da197b945b59a1f",
                "ScKit-edf7cf2f37ef09f3")).append(this.tag).append('\'')
                .append(StringDecoder.KeyDecryptor("ScKit-7a5159b173a0bb743430d15529a18d28",
                "ScKit-edf7cf2f37ef09f3")).append(this.items).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
        List<T> list = this.items;
        if (list == null) {
            // A null list writes byte 0 and count 0 with no class and no list, which the reader's
            // null branch expects.
            parcel.writeByte((byte) 0);
            parcel.writeInt(0);
            return;
        }
        parcel.writeByte((byte) 1);
        parcel.writeInt(list.size());
        // Only the first element's class is written, and on reading its loader is used for every
        // element.
        parcel.writeSerializable(list.isEmpty() ? null : this.items.get(0).getClass());
        parcel.writeList(this.items);
    }
}
