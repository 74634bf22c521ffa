/*
 * Holds process-wide flag state: a base content URI, two case-insensitive patterns, and per-type
 * caches keyed by flag name. putString writes to the string cache only for a caller whose token
 * matches the current owner, and it checks that token under the class lock.
 */
package app.flags;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import strings.StringDecoder;

public final class FlagStore {
    public static final Uri baseUri = Uri.parse(StringDecoder.StringDecryptor("ScKit-1e192172c87a48e7d2387635f3f389f33d7ed21f4888d1c5087fde5fdbe609398b347f72157cf86999d641dee39727c6", "ScKit-97e34b9b6f11a2ee"));

    static {
        Uri.parse(StringDecoder.StringDecryptor("ScKit-1e192172c87a48e7d2387635f3f389f33d7ed21f4888d1c5087fde5fdbe60939b22a1bd5af312e051917df43c2086226fab4d7a74bca97120d6596c23fd261cc", "ScKit-97e34b9b6f11a2ee"));
    }

    /**
     * Flag value 2 is Pattern.CASE_INSENSITIVE, so both patterns match regardless of letter case.
     */
    public static final Pattern firstPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-d87043eede6053a1808f1cd36ef6a8e7e67cef417f04a8e8d62ffc899fa5573b", "ScKit-97e34b9b6f11a2ee"), 2);
    public static final Pattern secondPattern = Pattern.compile(StringDecoder.StringDecryptor("ScKit-49e33f8d18a15bf2c4a4069114c1bbb6570a7c494480c51e2e62187be10d9abe", "ScKit-97e34b9b6f11a2ee"), 2);
    public static final AtomicBoolean state = new AtomicBoolean();
    /**
     * These are plain HashMaps with no locking of their own, so concurrent access needs outside
     * synchronization.
     */
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static HashMap<String, String> stringCache;
    public static Object owner;
    /**
     * A shared zero-length array, so callers need not allocate a new one each time.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    // Stores the value only when the caller still holds the current owner token.
    public static void putString(Object obj, String str, String value) {
        synchronized (FlagStore.class) {
            // The token is compared by reference. A stale token makes the call return without
            // writing anything and without signalling it.
            if (obj == owner) {
                stringCache.put(str, value);
            }
        }
    }
}
