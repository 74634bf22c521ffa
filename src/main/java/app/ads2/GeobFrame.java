/*
 * Parcelable value for an attached binary object: a mime type, a filename, an int version and a
 * byte array, plus an id that is the same decoded constant for every instance. applyTo passes the
 * bytes and version to a consumer object. Equality and hashing cover every field except id, since
 * id never varies. The Parcel constructor reads mimeType, filename, version and data in the order
 * writeToParcel writes them, so the two must change together.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import strings.StringDecoder;

public final class GeobFrame extends BaseContentInfo {

    public static final Parcelable.Creator<GeobFrame> CREATOR = new GeobCreator();

    public final byte[] data;

    public final String filename;

    public final String mimeType;

    public final int version;

    /**
     * Both constructors pass the same decoded string to the base class, so all instances share one
     * id.
     */
    public GeobFrame(String str, String str2, int flag, byte[] arr) {
        super(StringDecoder.decode("ScKit-dfa95a1bf6a0e28c67a10fb57a573e6d",
                "ScKit-d82a1ed2e4c56050"));
        mimeType = str;
        filename = str2;
        version = flag;
        data = arr;
    }

    public GeobFrame(Parcel parcel) {
        super(StringDecoder.decode("ScKit-dfa95a1bf6a0e28c67a10fb57a573e6d",
                "ScKit-d82a1ed2e4c56050"));
        mimeType = parcel.readString();
        filename = parcel.readString();
        version = parcel.readInt();
        // createByteArray pairs with writeByteArray; if null was written, this yields null.
        data = parcel.createByteArray();
    }

    @Override
    public final void applyTo(com.google.android.gms.internal.ads.c_2 cVar) {
        // Hands over the data array itself, not a copy, together with version.
        cVar.a(data, version);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && GeobFrame.class == obj.getClass()) {
                GeobFrame geobFrame = (GeobFrame) obj;
                // Arrays.equals compares contents, so frames holding equal bytes in separate
                // arrays are equal; two null arrays also match.
                if (version == geobFrame.version && AdFormatUtil.areEqual(mimeType, geobFrame.mimeType) && AdFormatUtil.areEqual(filename, geobFrame.filename) && Arrays.equals(data, geobFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: version 3 with null mimeType, filename and data gives i2 = 530, then 530
        // × 31 = 16430, × 31 = 509330, × 31 = 15789230.
        int i2 = version + 527;
        String str = mimeType;
        int i3 = 0;
        int hashCode = ((i2 * 31) + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = filename;
        if (str2 != null) {
            i3 = str2.hashCode();
        }
        return ((hashCode + i3) * 31) + Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.mimeType;
        String str3 = this.filename;
        int length = String.valueOf(str).length();
        int length1 = String.valueOf(str2).length();
        int length2 = String.valueOf(str3).length();
        // Capacity hint computed by d_2.a from 25 and the three string lengths; a null string
        // counts as 4 characters through String.valueOf.
        StringBuilder sb = new StringBuilder(androidx.appcompat.widget.d_2.a(length, 25, length1, length2));
        text.StringBuilderUtil.appendAll(sb, str,
                StringDecoder.decode("ScKit-843daaa99c1b82eb1c576b0b4ef5d957",
                "ScKit-d82a1ed2e4c56050"), str2,
                StringDecoder.decode("ScKit-51e94cc613ca93c1fe4bbea239fa7bec",
                "ScKit-d82a1ed2e4c56050"));
        sb.append(str3);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(mimeType);
        parcel.writeString(filename);
        parcel.writeInt(version);
        parcel.writeByteArray(data);
    }
}
