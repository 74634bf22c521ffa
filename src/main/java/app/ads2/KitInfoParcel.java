/*
 * Carries an app key, version and secret as an Android Parcelable, built either from a Parcel or
 * from three strings. Values go out through writeToParcel and come back through the Parcel
 * constructor in key, version, secret order. equals and hashCode both cover all three fields, so
 * equal objects hash alike. toString prints only the inherited id, the key and the version, never
 * the secret.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.guard.kit.runtime.text.strings.StringDecoder;
import text.StringBuilderUtil;

public final class KitInfoParcel extends BaseContentInfo {
    /**
     * Android finds this public static CREATOR field by name when unparcelling, so it must keep
     * this name, stay static and produce this exact type.
     */
    public static final Parcelable.Creator<KitInfoParcel> CREATOR = new KitInfoParcelCreator();
    public final String appKey;
    public final String appSecret;
    public final String appVersion;

    /**
     * Reads the three strings in key, version, secret order; changing this order without also
     * changing writeToParcel would silently swap values between fields.
     */
    public KitInfoParcel(Parcel parcel) {
        super(StringDecoder.StringDecryptor("ScKit-9565ee7d1cbc84d353136954172ff64c", "ScKit-beb0ab832dad16ab"));
        this.appKey = parcel.readString();
        int i = AdFormatUtil.version;
        this.appVersion = parcel.readString();
        this.appSecret = parcel.readString();
    }

    public KitInfoParcel(String str, String str2, String str3) {
        super(StringDecoder.StringDecryptor("ScKit-9565ee7d1cbc84d353136954172ff64c", "ScKit-beb0ab832dad16ab"));
        this.appKey = str;
        this.appVersion = str2;
        this.appSecret = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KitInfoParcel.class != obj.getClass()) {
            return false;
        }
        KitInfoParcel kitInfoParcel = (KitInfoParcel) obj;
        return AdFormatUtil.equal(this.appVersion, kitInfoParcel.appVersion) && AdFormatUtil.equal(this.appKey, kitInfoParcel.appKey) && AdFormatUtil.equal(this.appSecret, kitInfoParcel.appSecret);
    }

    @Override
    public final int hashCode() {
        String str = this.appKey;
        int i = 0;
        // Starts from 17*31 = 527 and folds in each field as hash*31 plus that field's hash, with
        // null counted as 0. With all three fields null this gives 527*31 = 16337, then 16337*31 =
        // 506447; large values simply wrap in int arithmetic.
        int hashCode = (str != null ? str.hashCode() : 0) + 527;
        String str2 = this.appVersion;
        int hashCode2 = (str2 != null ? str2.hashCode() : 0) + (hashCode * 31);
        String str3 = this.appSecret;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return (hashCode2 * 31) + i;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.appKey;
        String str3 = this.appVersion;
        // String.valueOf turns a null field into the four-character text null, so the capacity
        // estimate still holds when fields are null.
        int length = String.valueOf(str).length();
        int length1 = String.valueOf(str2).length();
        int length2 = String.valueOf(str3).length();
        StringBuilder m = new StringBuilder(androidx.appcompat.widget.d_2.a(length, 25, length1, length2));
        StringBuilderUtil.appendAll(m, str, StringDecoder.StringDecryptor("ScKit-d87d17a1cbaa1e8277228bfa5bde5e5b", "ScKit-beb0ab832dad16ab"), str2, StringDecoder.StringDecryptor("ScKit-75af60248b1cb1c7271db4ae35452fe1", "ScKit-beb0ab832dad16ab"));
        m.append(str3);
        return m.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order the Parcel constructor reads them back.
        parcel.writeString(this.appKey);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.appSecret);
    }
}
