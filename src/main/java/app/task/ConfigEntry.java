/*
 * An immutable value holding a name, a min–max range, a share and a count, with equality and
 * hashing based on all five fields and a labelled string form built through a helper. The
 * constructor sets every field and nothing changes them afterwards, so instances can serve as map
 * keys or set members.
 */
package app.task;

import java.util.Arrays;

import app.playservices.messages.ConnectionUtils;
import strings.StringDecoder;

public final class ConfigEntry {
    public final String name;

    public final double minValue;

    public final double maxValue;

    public final double share;

    public final int count;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry configEntry = (ConfigEntry) obj;
        // The name is compared with a helper that tolerates null; share uses Double.compare, so
        // two NaN shares count as equal, while the range bounds and the count use plain ==.
        return ConnectionUtils.objectsEqual(this.name, configEntry.name) && this.maxValue == configEntry.maxValue && this.minValue == configEntry.minValue && this.count == configEntry.count && Double.compare(this.share, configEntry.share) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, boxed into one array.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxValue), Double.valueOf(this.minValue), Double.valueOf(this.share), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        // The string form lists the fields in the order name, min, max, share, count.
        ConnectionUtils.ToStringHelper helper = new ConnectionUtils.ToStringHelper(this);
        helper.add(StringDecoder.StringDecryptor("ScKit-b49162dfaa8b33411053738ff1f44bd6", "ScKit-c325be7e081277f4"), this.name);
        helper.add(StringDecoder.StringDecryptor("ScKit-00d6afa531d93a658024ffb54abef91e", "ScKit-d7ac9179ef3c674f"), Double.valueOf(this.minValue));
        helper.add(StringDecoder.StringDecryptor("ScKit-d1e91964342e216b61c0360a283a6aae", "ScKit-d7ac9179ef3c674f"), Double.valueOf(this.maxValue));
        helper.add(StringDecoder.StringDecryptor("ScKit-fbf57603e4161252c4ac574d329a8ad1", "ScKit-d7ac9179ef3c674f"), Double.valueOf(this.share));
        helper.add(StringDecoder.StringDecryptor("ScKit-8176ea936f0542c0894ead4db4c84cf5", "ScKit-d7ac9179ef3c674f"), Integer.valueOf(this.count));
        return helper.toString();
    }

    public ConfigEntry(String name, double minValue, double maxValue, double share, int count) {
        this.name = name;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.share = share;
        this.count = count;
    }
}
