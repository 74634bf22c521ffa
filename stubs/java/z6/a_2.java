package z6;

import android.os.Parcelable;

/**
 * Stands in for Play services' AbstractSafeParcelable as the shrinker named it: a Parcelable with no
 * special contents.
 */
public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
