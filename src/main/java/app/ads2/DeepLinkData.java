/*
 * Turns a deep-link Uri into a record of its host, its two path segments, selected query
 * parameters and prefixed extras, and writes that record to a Parcel as numbered fields. fromUri
 * is the entry point. It returns null instead of throwing when the scheme, the path shape or the
 * numeric parameter is not accepted. The constructor replaces null host, segments and extras, so
 * every instance has non-null values there, while token and tag are kept as given. writeToParcel
 * emits fields 2 through 11 in ascending id order.
 */
package app.ads2;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.task.SafeLogger;
import safeparcel.AbstractSafeParcelable;
import app.di.SafeParcelWriter;
import protect.runtime.core.util.text.strings.StringDecoder;

public final class DeepLinkData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeepLinkData> CREATOR = new DeepLinkDataCreator();
    /**
     * Set by fromUri from one query parameter, so it is null when that parameter is absent; the
     * constructor does not normalise it.
     */
    public final String token;
    /** The token: the URI a caching data source opens upstream. */
    public final String url;
    /**
     * fromUri sets this to 0 when its query parameter is missing.
     */
    public final long numericValue;
    public final String host;
    public final String firstSegment;
    public final String secondSegment;
    public final Bundle extras;
    /**
     * fromUri sets this true only when a query parameter exactly equals a fixed value; a missing
     * parameter gives false.
     */
    public final boolean debugMode;
    /**
     * Not final, unlike the fields above; fromUri always starts these at 0, "" and 0.
     */
    public long timestamp;
    public String tag;
    public int kind;

    public DeepLinkData(String token, long numericValue, String host, String firstSegment, String secondSegment, Bundle extras, boolean debugMode, long timestamp, String tag, int kind) {
        this.token = token;
        // url holds the same reference as token, so the two cannot differ.
        this.url = token;
        this.numericValue = numericValue;
        // Null becomes "" here and for both segments, and a null extras becomes an empty Bundle,
        // so readers need no null checks on these.
        this.host = host == null ? "" : host;
        this.firstSegment = firstSegment == null ? "" : firstSegment;
        this.secondSegment = secondSegment == null ? "" : secondSegment;
        this.extras = extras == null ? new Bundle() : extras;
        this.debugMode = debugMode;
        this.timestamp = timestamp;
        this.tag = tag;
        this.kind = kind;
    }

    public static DeepLinkData fromUri(Uri uri) {
        try {
            // The constant is the receiver of equals, so a null scheme yields false and returns
            // null; a null uri instead throws NullPointerException, which the catch below turns
            // into null.
            if (!StringDecoder.StringDecryptor("ScKit-4df9f659bb14311efe2c5ffb922dd90c", "ScKit-35cf487e5c2d3940").equals(uri.getScheme())) {
                return null;
            }
            List<String> pathSegments = uri.getPathSegments();
            // Exactly two segments are required: a path like /a/b passes, while /a or /a/b/c logs
            // the segment count and returns null.
            if (pathSegments.size() != 2) {
                int size = pathSegments.size();
                SafeLogger.logWarn(new StringBuilder(62).append(StringDecoder.StringDecryptor("ScKit-26bad69b15f2d5097bd7f5ead7290b883b0cbc2cabee1f4ba63b6e420f921f14bb64ebe4aaac0146526996ce4f65d9b849db8294358da96be43b9380e9e388a3", "ScKit-35cf487e5c2d3940")).append(size).toString());
                return null;
            }
            String firstSegment = pathSegments.get(0);
            String secondSegment = pathSegments.get(1);
            String host = uri.getHost();
            String queryParameter = uri.getQueryParameter(StringDecoder.StringDecryptor("ScKit-744748cca1cbdd5698c2a145d1c7ba68", "ScKit-35cf487e5c2d3940"));
            boolean equals = StringDecoder.StringDecryptor("ScKit-d8fc7ce0623195e8f76aac9aef5d3ec6", "ScKit-35cf487e5c2d3940").equals(uri.getQueryParameter(StringDecoder.StringDecryptor("ScKit-4ad80ab54604c51da48ffbf197fb57c3", "ScKit-35cf487e5c2d3940")));
            String queryParameter1 = uri.getQueryParameter(StringDecoder.StringDecryptor("ScKit-2e4466b408cc2d6a84bbeabf53849f97", "ScKit-35cf487e5c2d3940"));
            // "123" parses to 123, and a missing parameter gives 0L; "12x" throws
            // NumberFormatException, which makes the whole method return null.
            long numericValue = queryParameter1 == null ? 0L : Long.parseLong(queryParameter1);
            Bundle bundle = new Bundle();
            // Prefixed query parameters are copied into the extras without their 4-character prefix.
            for (String name : uri.getQueryParameterNames()) {
                if (name.startsWith(StringDecoder.StringDecryptor("ScKit-c1a1b68a0aa7d0c8028d0d34d29bf098", "ScKit-35cf487e5c2d3940"))) {
                    bundle.putString(name.substring(4), uri.getQueryParameter(name));
                }
            }
            return new DeepLinkData(queryParameter, numericValue, host, firstSegment, secondSegment, bundle, equals, 0L, "", 0);
        } catch (NullPointerException | NumberFormatException e) {
            SafeLogger.logWarnWithThrowable(StringDecoder.StringDecryptor("ScKit-7d86e12fb9de1b573abe6cb61aca18b4e30b68a23aff47a688ba3977f57fda625e75399800acda5aba59957a35eb1303", "ScKit-35cf487e5c2d3940"), e);
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader at the end, which uses
        // it to fill in the object's total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, token, false);
        // The header 524291 written below is 0x00080003, which means field id 3 with an 8-byte
        // payload for this long.
        long numericValue = this.numericValue;
        // Raw field headers: field id in the low 16 bits, payload size in the high 16 bits.
        parcel.writeInt(524291);
        parcel.writeLong(numericValue);
        SafeParcelWriter.writeString(parcel, 4, host, false);
        SafeParcelWriter.writeString(parcel, 5, firstSegment, false);
        SafeParcelWriter.writeString(parcel, 6, secondSegment, false);
        SafeParcelWriter.writeBundle(parcel, 7, extras, false);
        int debugMode = this.debugMode ? 1 : 0;
        // 262152 is 0x00040008, which means field 8 with 4 bytes; the boolean is sent as the int 1
        // or 0.
        parcel.writeInt(262152);
        parcel.writeInt(debugMode);
        long timestamp = this.timestamp;
        // 524297 is 0x00080009, which means field 9 carrying the 8-byte timestamp.
        parcel.writeInt(524297);
        parcel.writeLong(timestamp);
        SafeParcelWriter.writeString(parcel, 10, tag, false);
        int kind = this.kind;
        // 262155 is 0x0004000B, which means field 11 carrying the 4-byte kind.
        parcel.writeInt(262155);
        parcel.writeInt(kind);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
