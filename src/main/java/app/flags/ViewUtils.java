package app.flags;

import android.os.Bundle;
import android.os.Parcel;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * What the analytics implementation is initialized with: the client's version, the module's
 * version and whether the local module is newer, three optional texts, the extras and the app's
 * package name (fields 1 to 8).
 */
public final class ViewUtils extends AbstractSafeParcelable {

    public final long clientVersion;
    public final long moduleVersion;
    public final boolean localNewer;
    public final String text1;
    public final String text2;
    public final String text3;
    public final Bundle extras;
    public final String packageName;

    public ViewUtils(long clientVersion, long moduleVersion, boolean localNewer, String text1, String text2, String text3, Bundle extras, String packageName) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.localNewer = localNewer;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.extras = extras;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        parcel.writeInt(8 << 16 | 1);
        parcel.writeLong(clientVersion);
        parcel.writeInt(8 << 16 | 2);
        parcel.writeLong(moduleVersion);
        parcel.writeInt(4 << 16 | 3);
        parcel.writeInt(localNewer ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 4, text1, false);
        SafeParcelWriter.writeString(parcel, 5, text2, false);
        SafeParcelWriter.writeString(parcel, 6, text3, false);
        SafeParcelWriter.writeBundle(parcel, 7, extras, false);
        SafeParcelWriter.writeString(parcel, 8, packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
