package app.playservices.messages;

import android.os.Parcel;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ParcelHelper {
    public static void write(RequestParams params, Parcel parcel, int flags) {
    }
}
