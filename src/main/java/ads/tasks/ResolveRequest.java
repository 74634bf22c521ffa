package ads.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.playservices.messages.ResolveAccountRequest;

/**
 * The argument of SignInService.resolveAccount: a format version and the account request.
 */
public final class ResolveRequest implements Parcelable {
    public static final Parcelable.Creator<ResolveRequest> CREATOR = new Parcelable.Creator<ResolveRequest>() {
        @Override
        public ResolveRequest createFromParcel(Parcel parcel) {
            int version = parcel.readInt();
            ResolveAccountRequest request = parcel.readParcelable(ResolveAccountRequest.class.getClassLoader());
            return new ResolveRequest(version, request);
        }

        @Override
        public ResolveRequest[] newArray(int size) {
            return new ResolveRequest[size];
        }
    };

    public final int version;
    public final ResolveAccountRequest request;

    public ResolveRequest(int version, ResolveAccountRequest request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeParcelable(request, flags);
    }
}
