package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import app.parcel.ParcelReader;
import safeparcel.AbstractSafeParcelable;

/**
 * Stands in for Play services' Status: the outcome of a call. c_4 is the status code (0 or less
 * is success), e the intent that resolves it, if any.
 */
public final class Status extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String message = null;
            PendingIntent intent = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        code = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        intent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Status(code, message, intent);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /**
     * A bare public field in this stub; Play services' Status keeps its code behind
     * getStatusCode() instead, and its isSuccess() counts a code of 0 or less as success.
     */
    public final int c_4;
    public final String message;
    public final PendingIntent e;

    public Status(int code, String message) {
        this(code, message, null);
    }

    public Status(int code, String message, PendingIntent intent) {
        this.c_4 = code;
        this.message = message;
        this.e = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(c_4);
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeParcelable(parcel, 3, e, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
