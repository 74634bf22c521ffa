/*
 * Holds an array of EventListener2 values that can be passed through an Android Parcel, compared
 * by content and extended by copying. writeToParcel stores the count and then each element. The
 * Parcel constructor reads the count and then that many elements in the same order, so the two
 * must stay in step. append never changes the receiver; it builds a new instance around a merged
 * array.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public final class ParcelableItems implements Parcelable {

    public static final Creator<ParcelableItems> CREATOR = new ParcelableItemsCreator();
    public final EventListener2[] items;

    public ParcelableItems(EventListener2... items) {
        this.items = items;
    }

    public ParcelableItems(List<? extends EventListener2> items) {
        // Copies the list into a new array of the list's size, so an empty list gives an empty
        // array.
        this.items = items.toArray(new EventListener2[0]);
    }

    public ParcelableItems(Parcel in) {
        // The array length is the count that writeToParcel wrote first.
        items = new EventListener2[in.readInt()];
        for (int i = 0; i < items.length; i++) {
            // Each element is read with this class loader, in the same order writeToParcel wrote
            // it.
            items[i] = in.readParcelable(EventListener2.class.getClassLoader());
        }
    }

    public ParcelableItems append(EventListener2... items) {
        // Appending nothing returns this same instance. Otherwise, for example, two existing items
        // plus three new ones give a new five-element array with the old items first.
        if (items.length == 0) return this;
        EventListener2[] merged = Arrays.copyOf(this.items, this.items.length + items.length);
        System.arraycopy(items, 0, merged, this.items.length, items.length);
        return new ParcelableItems(merged);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || ParcelableItems.class != other.getClass()) {
            return false;
        } else {
            // Equality is element by element, matching hashCode's use of Arrays.hashCode.
            return Arrays.equals(items, ((ParcelableItems) other).items);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(items);
    }

    @Override
    public String toString() {
        String itemsText = String.valueOf(Arrays.toString(items));
        String prefix = StringDecoder.decode("ScKit-9e2a68879c3774a6e41cc6e3c18e644d", "ScKit-531d9bc5c6e26873");
        return itemsText.length() != 0 ? prefix.concat(itemsText) : new String(prefix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(items.length);
        for (EventListener2 item : items) {
            dest.writeParcelable(item, 0);
        }
    }
}
