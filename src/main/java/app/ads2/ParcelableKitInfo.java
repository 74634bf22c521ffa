/*
 * A Parcelable value holding a client key, a user name and a password. Equality compares all three
 * with a null-safe check, the hash is built from the same fields, and the Parcel form writes and
 * reads them in one fixed order.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringDecoder;

public final class ParcelableKitInfo extends BaseContentInfo
{
    public static final Parcelable.Creator<ParcelableKitInfo> CREATOR;
    public final String clientKey;
    public final String password;
    public final String userName;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, and any null argument is unequal.
        if (o == null || ParcelableKitInfo.class != o.getClass()) {
            return false;
        }
        final ParcelableKitInfo parcelableAccessToken = (ParcelableKitInfo)o;
        // equalOrBothNull lets two null fields count as equal, matching hashCode, which treats
        // null as 0.
        return AdFormatUtil.equalOrBothNull(this.userName, parcelableAccessToken.userName) && AdFormatUtil.equalOrBothNull(this.clientKey, parcelableAccessToken.clientKey) && AdFormatUtil.equalOrBothNull(this.password, parcelableAccessToken.password);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 527 (17 times 31) and folds in clientKey, userName and password
        // with multiplier 31, counting nulls as 0. With all three null, (527 + 0) * 31 = 16337,
        // then 16337 * 31 = 506447, which is the result. Large values wrap around on int overflow.
        int hashCode = 0;
        int hashCode2;
        if (this.clientKey != null) {
            hashCode2 = this.clientKey.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = (527 + hashCode2) * 31;
        int hashCode3;
        if (this.userName != null) {
            hashCode3 = this.userName.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        if (this.password != null) {
            hashCode = this.password.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The write order of clientKey, userName, password must match the read order in the Parcel
        // constructor, or the fields land in the wrong slots.
        parcel.writeString(this.clientKey);
        parcel.writeString(this.userName);
        parcel.writeString(this.password);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and passes the same constant to
     * the base as the other constructor.
     */
    public ParcelableKitInfo(final Parcel parcel) {
        super(StringDecoder.StringDecryptor("ScKit-983dce9ca7fb8d8a58186cc3d8e75963", "ScKit-fc4cb5ef43e2098f"));
        this.clientKey = parcel.readString();
        this.userName = parcel.readString();
        this.password = parcel.readString();
    }

    public ParcelableKitInfo(final String userName, final String password) {
        super(StringDecoder.StringDecryptor("ScKit-983dce9ca7fb8d8a58186cc3d8e75963", "ScKit-fc4cb5ef43e2098f"));
        // The client key is always this fixed constant here, so two instances built this way
        // differ only in user name and password.
        this.clientKey = StringDecoder.StringDecryptor("ScKit-c4974b8133de1729b526eef114883b35", "ScKit-fc4cb5ef43e2098f");
        this.userName = userName;
        this.password = password;
    }

    static {
        // Android's Parcelable contract looks up this static CREATOR to rebuild instances from a
        // Parcel.
        CREATOR = new ParcelCreator();
    }
}
