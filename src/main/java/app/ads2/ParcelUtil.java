package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the SDK's binder proxies and stubs. A parcelable goes in behind a presence
 * flag (0 for null, else 1 and its fields); an interface or binder goes in as a strong binder.
 * Callers use the same helpers under several names; each name keeps its own null rule.
 */
public class ParcelUtil {
    public static final ClassLoader classLoader = ParcelUtil.class.getClassLoader();
    public static final ClassLoader loader = classLoader;
    public static final ClassLoader CLASS_LOADER = classLoader;

    /** Reads a flagged parcelable: null when the flag is 0. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T createFromParcel(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static <T> T readFrom(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    /** Writes a value: a binder or interface as a strong binder, anything else as a flagged parcelable. */
    private static void put(Parcel parcel, Object value, int flags) {
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, flags);
        }
    }

    private static void putBinder(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeStrongBinder(null);
        } else {
            put(parcel, value, 0);
        }
    }

    public static void writeParcelable(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeTyped(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void write(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeValue(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeBundle(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeTo(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeToParcel(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeTarget(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeHolder(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void writeListener(Parcel parcel, Object value) { put(parcel, value, 0); }

    public static void b(Parcel parcel, Object value) { put(parcel, value, 0); }

    /** A stub's return value, written with Parcelable.PARCELABLE_WRITE_RETURN_VALUE. */
    public static void writeReturnParcelable(Parcel parcel, Object value) {
        put(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static void writeStrongInterface(Parcel parcel, Object value) { putBinder(parcel, value); }

    public static void writeInterface(Parcel parcel, Object value) { putBinder(parcel, value); }

    public static void writeBinder(Parcel parcel, Object value) { putBinder(parcel, value); }

    public static void writeWrapper(Parcel parcel, Object value) { putBinder(parcel, value); }
}
