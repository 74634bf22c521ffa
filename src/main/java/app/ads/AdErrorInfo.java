/*
 * Holds an error as an integer code, a message and a domain string, optionally chained to one
 * cause of the same type. toInternalError converts it to a ParcelableAccount but carries the cause
 * only one level deep. toJson walks the whole cause chain recursively. toString renders that JSON
 * with two-space indentation, or returns a fixed fallback string when serialization throws.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import app.ads2.ParcelableAccount;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public class AdErrorInfo {

    public final int code;
    public final String domain;
    public final String message;
    /**
     * Null when the three-argument constructor is used; toJson then writes a placeholder string
     * under the cause key instead of a nested object.
     */
    public final AdErrorInfo cause;

    public AdErrorInfo(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = null;
    }

    public AdErrorInfo(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Only the direct cause is converted, and its own cause slot is passed as null, so a chain A
     * to B to C becomes a parcel of A holding B, with C dropped. The fifth constructor argument is
     * null for both parcels.
     */
    public final ParcelableAccount toInternalError() {
        AdErrorInfo cause = this.cause;
        ParcelableAccount causeParcel = cause == null ? null : new ParcelableAccount(
                cause.code, cause.message, cause.domain, null, null);

        ParcelableAccount parcel = new ParcelableAccount(code, message, domain, causeParcel, null);
        return parcel;
    }

    @RecentlyNonNull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.StringDecryptor("ScKit-4d2723241ae2692c18067d97209ac195", "ScKit-2e5ac8adf0302d5a"), this.code);
        json.put(StringDecoder.StringDecryptor("ScKit-1bbad90f78f1ffa468afd4dfd531f4c4", "ScKit-2e5ac8adf0302d5a"), this.message);
        json.put(StringDecoder.StringDecryptor("ScKit-bb8197bc42123d16a8f32e5c92f72fbe", "ScKit-2e5ac8adf0302d5a"), this.domain);
        AdErrorInfo cause = this.cause;
        // A missing cause still gets its key, with a fixed string value, so the key set is the
        // same either way; a present cause is serialized recursively, once per link of the chain.
        if (cause == null) {
            json.put(StringDecoder.StringDecryptor("ScKit-298cbe7d93aae76bc4fc3816be1bda26", "ScKit-2e5ac8adf0302d5a"), StringDecoder.StringDecryptor("ScKit-9cc70e540bb6682594d612ca94a26b11", "ScKit-2e5ac8adf0302d5a"));
        } else {
            json.put(StringDecoder.StringDecryptor("ScKit-298cbe7d93aae76bc4fc3816be1bda26", "ScKit-2e5ac8adf0302d5a"), cause.toJson());
        }

        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // toString(2) indents nested objects by two spaces; a JSONException from toJson or
            // from formatting is caught and replaced by a constant string instead of propagating.
            String text = this.toJson().toString(2);
            return text;
        } catch (JSONException e) {
            return StringDecoder.StringDecryptor("ScKit-bc3445aa08d4f88df399bbfa3f12af3a2c5fec9936a33b6b6cbda6f05d70a70f", "ScKit-2e5ac8adf0302d5a");
        }
    }
}
