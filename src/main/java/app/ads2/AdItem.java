package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What one mediation adapter answered for a request: its id, how long it took, its error (null
 * when it had none) and its extras. Parcels field by field, in the order CREATOR reads them.
 */
public final class AdItem implements Parcelable {
    public static final Parcelable.Creator<AdItem> CREATOR = new Parcelable.Creator<AdItem>() {
        @Override
        public AdItem createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            long time = parcel.readLong();
            ParcelableAccount account = parcel.readInt() != 0 ? ParcelableAccount.CREATOR.createFromParcel(parcel) : null;
            Bundle extras = parcel.readBundle(AdItem.class.getClassLoader());
            return new AdItem(id, time, account, extras);
        }

        @Override
        public AdItem[] newArray(int size) {
            return new AdItem[size];
        }
    };

    public final String id;
    public final long time;
    public final ParcelableAccount account;
    public final Bundle extras;

    public AdItem(String id, long time, ParcelableAccount account, Bundle extras) {
        this.id = id;
        this.time = time;
        this.account = account;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeLong(time);
        parcel.writeInt(account != null ? 1 : 0);
        if (account != null) {
            account.writeToParcel(parcel, flags);
        }
        parcel.writeBundle(extras);
    }
}
