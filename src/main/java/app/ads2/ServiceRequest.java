package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** What a client sends when it asks the service for its data: its version, package and client id. */
public final class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new Parcelable.Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel in) {
            int clientVersion = in.readInt();
            String packageName = in.readString();
            String clientId = in.readString();
            return new ServiceRequest(clientVersion, packageName, clientId);
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };

    public final int clientVersion;
    public final String packageName;
    public final String clientId;

    public ServiceRequest(int clientVersion, String packageName, String clientId) {
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.clientId = clientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clientVersion);
        dest.writeString(packageName);
        dest.writeString(clientId);
    }
}
