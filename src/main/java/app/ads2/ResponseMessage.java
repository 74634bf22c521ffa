package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The service's reply to a ServiceRequest: its version, the data it returned (null when there is
 * none) and a status code. ServiceConnector2 makes the error reply (1, null, 1) itself.
 */
public final class ResponseMessage implements Parcelable {
    public static final Parcelable.Creator<ResponseMessage> CREATOR = new Parcelable.Creator<ResponseMessage>() {
        @Override
        public ResponseMessage createFromParcel(Parcel in) {
            int version = in.readInt();
            byte[] data = in.createByteArray();
            int status = in.readInt();
            return new ResponseMessage(version, data, status);
        }

        @Override
        public ResponseMessage[] newArray(int size) {
            return new ResponseMessage[size];
        }
    };

    public final int version;
    public final byte[] data;
    public final int status;

    public ResponseMessage(int version, byte[] data, int status) {
        this.version = version;
        this.data = data;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeByteArray(data);
        dest.writeInt(status);
    }
}
