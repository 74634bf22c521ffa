/*
 * Holds a string key with a timestamp and a private copy of an attribute map. It defines value
 * equality over all three, plus cloning and a debug string. A null map becomes an empty one.
 */
package app.flags;

import java.util.HashMap;
import java.util.Map;

import app.media.util.DebugFieldWriter;
import strings.StringDecoder;

public final class TimestampedKey {
    /**
     * This field is not final, but it feeds hashCode, so it must not change while the object sits
     * in a hash-based collection.
     */
    public String key;
    public final long timestamp;
    public final Map<String, Object> attributes;

    public TimestampedKey(String str, long timestamp, Map<String, Object> map) {
        this.key = str;
        this.timestamp = timestamp;
        // The caller's map is copied, so later changes to it do not affect this object.
        HashMap hashMap = new HashMap();
        this.attributes = hashMap;
        if (map != null) {
            hashMap.putAll(map);
        }
    }

    @Override
    public final TimestampedKey clone() {
        return new TimestampedKey(this.key, this.timestamp, new HashMap(this.attributes));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampedKey)) {
            return false;
        }
        TimestampedKey timestampedKey = (TimestampedKey) obj;
        if (this.timestamp != timestampedKey.timestamp) {
            return false;
        }
        // The key must be non-null, since equals and hashCode call methods on it directly.
        if (!this.key.equals(timestampedKey.key)) {
            return false;
        }
        return this.attributes.equals(timestampedKey.attributes);
    }

    @Override
    public final int hashCode() {
        // The timestamp is folded the way Long.hashCode does it. For example, 0x100000002 XOR its
        // upper half 0x1 gives 0x100000003, whose low 32 bits are 3.
        int hashCode = (this.key.hashCode() * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        return (hashCode * 31) + this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.key;
        long time = this.timestamp;
        String obj = this.attributes.toString();
        // String.valueOf keeps a null key from throwing here. It is counted as four characters,
        // and the constant 55 leaves room for the labels and the timestamp.
        StringBuilder sb = new StringBuilder(obj.length() + (String.valueOf(str).length() + 55));
        DebugFieldWriter.appendField(sb, StringDecoder.StringDecryptor("ScKit-160e996a813bf26057ed3158a421a866", "ScKit-dd28bc2922152e8a"), str, StringDecoder.StringDecryptor("ScKit-af2cd971ccd1531a739c227bdc45077f", "ScKit-dd28bc2922152e8a"));
        sb.append(time);
        sb.append(StringDecoder.StringDecryptor("ScKit-5d406e65e66318291ba1cf5e49ddd436", "ScKit-dd28bc2922152e8a"));
        sb.append(obj);
        sb.append('}');
        return sb.toString();
    }
}
