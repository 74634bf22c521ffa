/*
 * Holds a final EventRecord and FeatureVersion together, with equals, hashCode and toString all
 * built from those two fields.
 */
package ads.tasks;

import app.errordialog.FeatureVersion;
import app.playservices.messages.ConnectionUtils;

import java.util.Arrays;

import strings.StringDecoder;

/**
 * EventRecord/FeatureVersion pair.
 */
public final class ApiKeyPair {

    public ApiKeyPair(EventRecord<?> apiKey, FeatureVersion feature) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any object that is not an ApiKeyPair compares unequal; otherwise both fields
        // must match under ConnectionUtils.objectsEqual.
        if (obj == null || !(obj instanceof ApiKeyPair)) {
            return false;
        }
        ApiKeyPair pair = (ApiKeyPair) obj;
        return ConnectionUtils.objectsEqual(apiKey, pair.apiKey) &&
                ConnectionUtils.objectsEqual(feature, pair.feature);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so pairs with matching fields hash
        // alike when objectsEqual agrees with equals; a null field contributes 0.
        return Arrays.hashCode(new Object[]{apiKey, feature});
    }

    @Override
    public final String toString() {
        ConnectionUtils.ToStringHelper helper = new ConnectionUtils.ToStringHelper(this);
        // Both fields go into the helper under decoded labels, giving a name-value string.
        helper.add(StringDecoder.decode("ScRjm-m1ju6xyd3516b8ghj2l780ps4mo02j06", "ScKit-daa4e7f193036acf"), apiKey);
        helper.add(StringDecoder.decode("ScKit-b792e63471e72730007ac04129d1ba5f", "ScKit-daa4e7f193036acf"), feature);
        return helper.toString();
    }

    public final EventRecord<?> apiKey;
    public final FeatureVersion feature;

}
