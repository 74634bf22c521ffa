/*
 * Carries a version name, two version numbers and two flags in safe-parcel form. One constructor
 * takes the name directly; the other assembles it from decoded text, both version numbers and a
 * prefix chosen by flagE. writeToParcel writes only fields 2 to 6: name, versionCode,
 * clientVersion, flagE and flagF. key, value, useAppResources, id and isAlternate are never
 * written.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import strings.StringDecoder;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public String name;
    /** The key a value is resolved under. */
    public String key;
    public int versionCode;
    public int clientVersion;
    public boolean flagE;
    public boolean flagF;
    /** Other settings the SDK reads from the version info; unset here, so null and false. */
    public String value;
    public boolean useAppResources;
    public String id;
    /** Whether the client is the alternate build; crash reports name the variant by it. */
    public boolean isAlternate;

    /**
     * Stores the given name and values as they are; the other fields keep their defaults.
     */
    public VersionInfo(String name, int versionCode, int clientVersion, boolean flagE, boolean flagF) {
        this.name = name;
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.flagE = flagE;
        this.flagF = flagF;
    }

    /**
     * ignoredFlag and ignoredExtra are never read, and flagF is always false.
     */
    public VersionInfo(int versionCode, int clientVersion, boolean flagE, boolean ignoredFlag, boolean ignoredExtra) {
        super();
        String prefix;
        if (flagE) {
            // flagE alone decides which decoded prefix ends the name.
            prefix = StringDecoder.StringDecryptor("ScKit-5c34c2bf96aa417dd135b8648862ac6b", "ScKit-d65588a70e76bc8a");
        } else {
            prefix = StringDecoder.StringDecryptor("ScKit-6e7b354aaffbc4f5a228a09a2863c421", "ScKit-d65588a70e76bc8a");
        }

        // 36 is only a starting capacity; the builder grows if the name is longer.
        StringBuilder builder = new StringBuilder(36 + prefix.length());
        String str1 = StringDecoder.StringDecryptor("ScKit-cf158b723c2fa29d8c94f26359700c77", "ScKit-d65588a70e76bc8a");
        String str2 = StringDecoder.StringDecryptor("ScKit-97fb151f1dd5775bddeaaf11b04a5ca7", "ScKit-d65588a70e76bc8a");
        // The name is built by two helper calls fed the builder, the decoded pieces, both version
        // numbers and the prefix; str3 is what the second call returns.
        com.google.ads.interactivemedia.v3.impl.data.b0_2.a(builder, str1, versionCode, str2, clientVersion);
        String str3 = android.support.v4.media.c_2.a(builder, str2, prefix);
        this.name = str3;
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.flagE = flagE;
        this.flagF = false;
    }

    public static VersionInfo defaultInstance() {
        // Both version numbers are 12451000, with flagE true.
        return new VersionInfo(12451000, 12451000, true, false, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int s = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        int i2 = this.versionCode;
        // Each header int packs the data size into the upper 16 bits and the field id into the
        // lower 16: 262147 is 4 × 65536 + 3, so field 3 with 4 bytes. 262148 to 262150 are fields
        // 4 to 6 in the same way.
        parcel.writeInt(262147);
        parcel.writeInt(i2);
        int i3 = this.clientVersion;
        parcel.writeInt(262148);
        parcel.writeInt(i3);
        boolean z = this.flagE;
        parcel.writeInt(262149);
        // Booleans take a full 4-byte int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.flagF;
        parcel.writeInt(262150);
        parcel.writeInt(z2 ? 1 : 0);
        // Must come after every field write and be given the position returned by
        // beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(parcel, s);
    }
}
