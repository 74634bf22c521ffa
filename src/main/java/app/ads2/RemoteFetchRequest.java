package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An HTTP request sent to the remote fetch service: the url and the request headers as two
 * parallel arrays (keys[i] goes with values[i]).
 */
public final class RemoteFetchRequest implements Parcelable {
    public static final Parcelable.Creator<RemoteFetchRequest> CREATOR = new Parcelable.Creator<RemoteFetchRequest>() {
        @Override
        public RemoteFetchRequest createFromParcel(Parcel in) {
            String url = in.readString();
            String[] keys = in.createStringArray();
            String[] values = in.createStringArray();
            return new RemoteFetchRequest(url, keys, values);
        }

        @Override
        public RemoteFetchRequest[] newArray(int size) {
            return new RemoteFetchRequest[size];
        }
    };

    public final String url;
    public final String[] keys;
    public final String[] values;

    public RemoteFetchRequest(String url, String[] keys, String[] values) {
        this.url = url;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeStringArray(keys);
        dest.writeStringArray(values);
    }
}
