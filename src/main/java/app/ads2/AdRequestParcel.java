/*
 * Carries an ad request's format, size, margin, tag, orientation and flags, and writes them to a
 * Parcel in the safe-parcel layout. One constructor takes raw indices and maps them through the
 * t_2 values and a fixed orientation table. The other takes a t_2 value and an orientation name,
 * compares the name with decoded strings, and derives the same indices from it. writeToParcel
 * emits fields 1 to 7 in order between a begun and a finished object header; context and
 * requestSettings are not written.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;
import strings.StringDecoder;

public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Required by the Parcelable contract to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final com.google.android.gms.internal.ads.t_2 adFormat;
    public final int formatIndex;
    public final int height;
    public final int margin;
    public final int orientation;
    public final int orientationIndex;
    public final String tag;
    /** The settings name the request was made with; null while unset. */
    public String requestSettings;
    public final int width;
    public final int flags;
    /**
     * Null when built from indices, and never written to the parcel.
     */
    public final Context context;

    public AdRequestParcel(int formatIndex, int width, int height, int margin, String tag, int orientationIndex, int flags) {
        com.google.android.gms.internal.ads.t_2[] values = com.google.android.gms.internal.ads.t_2.values();
        int[] iArr = new int[]{1};
        this.context = null;
        this.formatIndex = formatIndex;
        // An index outside the t_2 values throws ArrayIndexOutOfBoundsException, so formatIndex
        // must be a valid ordinal.
        this.adFormat = values[formatIndex];
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.tag = tag;
        this.orientationIndex = orientationIndex;
        // Index 0 maps to 1, 1 to 2 and 2 to 3, and any other index throws; the second constructor
        // inverts this with orientation - 1.
        this.orientation = new int[]{1, 2, 3}[orientationIndex];
        this.flags = flags;
        // Only a flags value of 0 is accepted.
        iArr[flags] = 1;
    }

    public AdRequestParcel(Context context, com.google.android.gms.internal.ads.t_2 format, int width, int height, int margin, String tag, String orientationName, String flagName) {
        com.google.android.gms.internal.ads.t_2.values();
        this.context = context;
        this.formatIndex = format.ordinal();
        this.adFormat = format;
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.tag = tag;
        int orientation;
        // Only a match with the first name gives 1. Only a match with the third name gives 3.
        // Every other value, null included, gives 2.
        if (StringDecoder.decrypt("ScKit-b4160f3063bd0d938046a5c29fc27f9e", "ScKit-49384f540603986c").equals(orientationName)) {
            orientation = 1;
        } else if (StringDecoder.decrypt("ScKit-b29501c35a7328b8868d5d7eb893f798", "ScKit-49384f540603986c").equals(orientationName)
                || !StringDecoder.decrypt("ScKit-f814dcc96d1ccbd053245eb1c69014a1", "ScKit-49384f540603986c").equals(orientationName)) {
            orientation = 2;
        } else {
            orientation = 3;
        }
        this.orientation = orientation;
        this.orientationIndex = orientation - 1;
        // The result of this comparison is not used.
        StringDecoder.decrypt("ScKit-f3761a134c7c44b9330609432f2b0129", "ScKit-49384f540603986c").equals(flagName);
        // Flags is fixed at 0 whatever flagName holds, which is the only value the index
        // constructor accepts.
        this.flags = 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int s = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The parameter i is reused as scratch for each int field, so its passed value is ignored.
        i = this.formatIndex;
        // Each header packs the field id with a 4-byte size.
        parcel.writeInt(262145);
        parcel.writeInt(i);
        i = this.width;
        parcel.writeInt(262146);
        parcel.writeInt(i);
        i = this.height;
        parcel.writeInt(262147);
        parcel.writeInt(i);
        i = this.margin;
        parcel.writeInt(262148);
        parcel.writeInt(i);
        // Field 5 goes through SafeParcelWriter because a string's size depends on its content and
        // can't use a fixed four-byte header.
        SafeParcelWriter.writeString(parcel, 5, this.tag, false);
        i = this.orientationIndex;
        parcel.writeInt(262150);
        parcel.writeInt(i);
        i = this.flags;
        parcel.writeInt(262151);
        parcel.writeInt(i);
        // Closes the object begun at s, so every field written in between belongs to it.
        SafeParcelWriter.finishObjectHeader(parcel, s);
    }
}
