/*
 * Builds a Uri by appending the Uri-encoded form of a fixed key to a fixed prefix. The result is
 * stored in a shared map, so later calls return the same Uri object instead of parsing again.
 */
package app.flags;

import android.net.Uri;

import p.LruMap;
import protection.runtime.text.support.codec.strings.StringDecoder;

public final class UriCache {
    public static final LruMap<String, Uri> CACHE = new LruMap<>();

    /**
     * The synchronized method and the inner block both lock the UriCache class, so the lookup and
     * the insert happen as one step.
     */
    public static synchronized Uri get(String str) {
        synchronized (UriCache.class) {
            // The lookup key is a fixed string; the argument is not used
            String key = StringDecoder.StringDecryptor("ScKit-e192f3dd5b3a2015770b48382d1d36a5d5d65c0b23afeae2b924a51c747d8af0f7bbf01f428743a109d7edf2a367e28f", "ScKit-a4bea52413afc305");
            LruMap<String, Uri> arrayMap = CACHE;
            Uri uri = (Uri) arrayMap.getOrDefault(key, null);
            if (uri == null) {
                String encoded = String.valueOf(Uri.encode(key));
                String prefix = StringDecoder.StringDecryptor("ScKit-9870200dadaba5123265bb8ab07fc054e2deb54599246403d2d39cfd21c5fde22db2cb24125e56653d9c50574b628a57", "ScKit-a4bea52413afc305");
                // If the encoded key were empty, only a copy of the prefix would be parsed.
                uri = Uri.parse(encoded.length() != 0 ? prefix.concat(encoded) : new String(prefix));
                arrayMap.put(key, uri);
            }
            return uri;
        }
    }
}
