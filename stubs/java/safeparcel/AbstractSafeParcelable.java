package safeparcel;

import android.os.Parcelable;

/** Stands in for Play services' AbstractSafeParcelable: a Parcelable that describes no special contents. */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
