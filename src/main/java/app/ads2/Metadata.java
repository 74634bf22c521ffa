/*
 * Carries an ad request across a binder. writeToParcel and CREATOR.createFromParcel must handle
 * the ten fields in exactly the same order, because the parcel holds no field names, so adding or
 * moving a field means changing both. versionInfo alone is preceded by a presence flag.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad request as sent to the ad service: the request extras, the SDK version, the calling
 * app's info and package, the adapter list and three request strings. text starts as given and is
 * replaced by the response body once it is read. Parcels field by field, in the order CREATOR reads
 * them.
 */
public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel parcel) {
            // This class's loader is passed to readBundle and readParcelable so they can create
            // the nested Bundle values and the ApplicationInfo and PackageInfo objects.
            ClassLoader loader = Metadata.class.getClassLoader();
            Bundle extras = parcel.readBundle(loader);
            // This reads the flag written by writeToParcel. 0 means versionInfo was null and
            // nothing follows for it; any other value means its body follows inline with no class
            // name, so it is read with VersionInfo.CREATOR directly.
            VersionInfo versionInfo = parcel.readInt() != 0 ? VersionInfo.CREATOR.createFromParcel(parcel) : null;
            ApplicationInfo appInfo = parcel.readParcelable(loader);
            String packageName = parcel.readString();
            // When writeStringList was given null, this returns null, so a null adapter list
            // survives the round trip as null, not as an empty list.
            List<String> adapters = parcel.createStringArrayList();
            PackageInfo packageInfo = parcel.readParcelable(loader);
            String primaryInput = parcel.readString();
            String content = parcel.readString();
            String alternateInput = parcel.readString();
            String text = parcel.readString();
            return new Metadata(extras, versionInfo, appInfo, packageName, adapters, packageInfo, primaryInput, content,
                    alternateInput, text);
        }

        @Override
        public Metadata[] newArray(int size) {
            return new Metadata[size];
        }
    };

    public final Bundle extras;
    public final VersionInfo versionInfo;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> adapters;
    public final PackageInfo packageInfo;
    public final String primaryInput;
    public final String content;
    public final String alternateInput;
    /**
     * text is the only field that is not final; the response body can replace it after
     * construction.
     */
    public String text;

    public Metadata(Bundle extras, VersionInfo versionInfo, ApplicationInfo appInfo, String packageName, List<String> adapters,
                    PackageInfo packageInfo, String primaryInput, String content, String alternateInput, String text) {
        this.extras = extras;
        this.versionInfo = versionInfo;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.adapters = adapters;
        this.packageInfo = packageInfo;
        this.primaryInput = primaryInput;
        this.content = content;
        this.alternateInput = alternateInput;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(extras);
        // This presence flag is paired with the read in createFromParcel. versionInfo is written
        // through its own writeToParcel with no class header, so the reader must already know its
        // type.
        parcel.writeInt(versionInfo != null ? 1 : 0);
        if (versionInfo != null) {
            versionInfo.writeToParcel(parcel, flags);
        }
        // writeParcelable records the object's class as well as its content, and a null value is
        // allowed; readParcelable depends on that to rebuild it.
        parcel.writeParcelable(appInfo, flags);
        parcel.writeString(packageName);
        // A null list is written as null, and createStringArrayList reads it back as null;
        // otherwise a copy of adapters is written.
        parcel.writeStringList(adapters == null ? null : new ArrayList<>(adapters));
        parcel.writeParcelable(packageInfo, flags);
        parcel.writeString(primaryInput);
        parcel.writeString(content);
        parcel.writeString(alternateInput);
        parcel.writeString(text);
    }
}
