package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a SignalEntry from a parcel, reading key then value, as its writeToParcel writes them. */
public final class SignalEntryCreator implements Parcelable.Creator<SignalEntry> {
    @Override
    public SignalEntry createFromParcel(Parcel parcel) {
        return new SignalEntry(parcel);
    }

    @Override
    public SignalEntry[] newArray(int size) {
        return new SignalEntry[size];
    }
}
