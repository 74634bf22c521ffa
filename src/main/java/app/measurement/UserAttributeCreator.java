package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a UserAttribute to a parcel field by field and reads it back through its full
 * constructor; absent values are kept absent.
 */
public final class UserAttributeCreator implements Parcelable.Creator<UserAttribute> {
    public static void write(UserAttribute attribute, Parcel parcel, int flags) {
        parcel.writeInt(attribute.type);
        parcel.writeString(attribute.name);
        parcel.writeLong(attribute.timestamp);
        parcel.writeValue(attribute.longValue);
        parcel.writeString(attribute.stringValue);
        parcel.writeString(attribute.origin);
        parcel.writeValue(attribute.doubleValue);
    }

    @Override
    public UserAttribute createFromParcel(Parcel parcel) {
        int type = parcel.readInt();
        String name = parcel.readString();
        long timestamp = parcel.readLong();
        Long longValue = (Long) parcel.readValue(Long.class.getClassLoader());
        String stringValue = parcel.readString();
        String origin = parcel.readString();
        Double doubleValue = (Double) parcel.readValue(Double.class.getClassLoader());
        // Format version 1 takes the double from the Float argument, the others from the last one.
        Float floatValue = doubleValue == null ? null : doubleValue.floatValue();
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public UserAttribute[] newArray(int size) {
        return new UserAttribute[size];
    }
}
