package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

/**
 * The remote fetch service's answer to a RemoteFetchRequest: either a failure with its message, or
 * the HTTP status, body, response headers (two parallel arrays) and whether the body was not
 * modified.
 */
public final class RemoteFetchResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RemoteFetchResult> CREATOR = new Parcelable.Creator<RemoteFetchResult>() {
        @Override
        public RemoteFetchResult createFromParcel(Parcel in) {
            boolean failed = in.readInt() != 0;
            String errorMessage = in.readString();
            int statusCode = in.readInt();
            byte[] data = in.createByteArray();
            String[] headerNames = in.createStringArray();
            String[] headerValues = in.createStringArray();
            boolean notModified = in.readInt() != 0;
            return new RemoteFetchResult(failed, errorMessage, statusCode, data, headerNames, headerValues, notModified);
        }

        @Override
        public RemoteFetchResult[] newArray(int size) {
            return new RemoteFetchResult[size];
        }
    };

    public final boolean failed;
    public final String errorMessage;
    public final int statusCode;
    public final byte[] data;
    public final String[] headerNames;
    public final String[] headerValues;
    public final boolean notModified;

    public RemoteFetchResult(boolean failed, String errorMessage, int statusCode, byte[] data, String[] headerNames,
            String[] headerValues, boolean notModified) {
        this.failed = failed;
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
        this.data = data;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
        this.notModified = notModified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(failed ? 1 : 0);
        dest.writeString(errorMessage);
        dest.writeInt(statusCode);
        dest.writeByteArray(data);
        dest.writeStringArray(headerNames);
        dest.writeStringArray(headerValues);
        dest.writeInt(notModified ? 1 : 0);
    }
}
