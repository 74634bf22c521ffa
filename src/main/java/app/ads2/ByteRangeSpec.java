/*
 * Holds a byte range of a resource as a session id, a uri, an offset, a length and a raw payload,
 * and carries it across process boundaries as a Parcelable. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them. equals and hashCode both cover all five
 * fields and compare the payload by content, so two specs rebuilt from the same parcel are equal
 * and hash alike.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.media.util.DebugFieldWriter;
import strings.StringDecoder;

public final class ByteRangeSpec implements EventListener2 {
    public static final Parcelable.Creator<ByteRangeSpec> CREATOR;

    public final String sessionId;
    public final String uri;
    public final long offset;
    public final long length;
    public final byte[] payload;

    /**
     * Memoized hash where 0 means not yet computed, so a spec whose real hash is 0 recomputes it
     * on every call. The field is not volatile, but every computation gives the same value, so
     * racing threads only repeat the work.
     */
    public int cachedHash;

    public ByteRangeSpec(Parcel parcel) {
        String readString = parcel.readString();
        int sdkInt = AdFormatUtil.SDK_INT;
        this.sessionId = readString;
        this.uri = parcel.readString();
        this.offset = parcel.readLong();
        this.length = parcel.readLong();
        this.payload = parcel.createByteArray();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ByteRangeSpec.class == obj.getClass()) {
            ByteRangeSpec byteRangeSpec = (ByteRangeSpec) obj;
            return this.offset == byteRangeSpec.offset && this.length == byteRangeSpec.length && AdFormatUtil.areEqual(this.sessionId, byteRangeSpec.sessionId) && AdFormatUtil.areEqual(this.uri, byteRangeSpec.uri) && Arrays.equals(this.payload, byteRangeSpec.payload);
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.cachedHash;
        if (hash == 0) {
            String id = this.sessionId;
            int hashCode = id != null ? id.hashCode() : 0;
            String uriValue = this.uri;
            long offsetValue = this.offset;
            long lengthValue = this.length;
            // Starts from 527 (17 * 31) and folds in each field times 31, with null strings adding
            // 0. Each long becomes an int by xoring its high and low halves: offset 2^32 + 5 gives
            // (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
            hash = (((((hashCode + 527) * 31 + (uriValue != null ? uriValue.hashCode() : 0)) * 31 + (int) (offsetValue ^ (offsetValue >>> 32))) * 31 + (int) (lengthValue ^ (lengthValue >>> 32))) * 31) + Arrays.hashCode(this.payload);
            this.cachedHash = hash;
        }
        return hash;
    }

    public final String toString() {
        String sessionId = this.sessionId;
        long lengthValue = this.length;
        long offsetValue = this.offset;
        String uriValue = this.uri;
        int length = String.valueOf(sessionId).length();
        int uriLength = String.valueOf(uriValue).length();
        // Presizes the builder from the two string lengths plus a fixed allowance for the labels
        // and numbers; the capacity is only a hint, so a longer result just grows the builder.
        StringBuilder builder = new StringBuilder(length + 79 + uriLength);
        DebugFieldWriter.appendAll(builder, StringDecoder.StringDecryptor("ScKit-78b56a9e62f68b0a3b80e8acfc7d85f7", "ScKit-ae9a7a5f21b3a098"), sessionId, StringDecoder.StringDecryptor("ScKit-fbef1ce10105c82a80364d87196cbe16", "ScKit-ae9a7a5f21b3a098"));
        builder.append(lengthValue);
        com.google.ads.interactivemedia.v3.impl.data.a0_2.a(builder, StringDecoder.StringDecryptor("ScKit-44cc214123798b6f73d9e69256772a50", "ScKit-ae9a7a5f21b3a098"), offsetValue, StringDecoder.StringDecryptor("ScKit-56eb476935a1eda6efe15a4769183345", "ScKit-ae9a7a5f21b3a098"));
        builder.append(uriValue);
        return builder.toString();
    }

    static {
        CaptionTrackBuilder mediaFormatBuilder = new CaptionTrackBuilder();
        mediaFormatBuilder.mimeType = StringDecoder.StringDecryptor("ScKit-4782395d1129b75d7b532b618ca1e0fb", "ScKit-ae9a7a5f21b3a098");
        new CaptionTrack(mediaFormatBuilder);
        CaptionTrackBuilder mediaFormatBuilder2 = new CaptionTrackBuilder();
        mediaFormatBuilder2.mimeType = StringDecoder.StringDecryptor("ScKit-3a2872d718dedf4519cbc3ac60a66f75bbef42654668d532dde966cdd025407f", "ScKit-ae9a7a5f21b3a098");
        new CaptionTrack(mediaFormatBuilder2);
        CREATOR = new ByteRangeSpecCreator();
    }

    @Override
    public final void populate(com.google.android.gms.internal.ads.c_2 target) {
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor (session id, uri, offset, length, payload),
     * because reordering either side mixes up the fields on read.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.uri);
        parcel.writeLong(this.offset);
        parcel.writeLong(this.length);
        parcel.writeByteArray(this.payload);
    }
}
