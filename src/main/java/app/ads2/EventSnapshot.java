/*
 * Turns an ad request into a flat, ordered array of values chosen by an option list, and uses that
 * array as its identity. Two snapshots are therefore equal, and hash alike, exactly when every
 * chosen value matches at the same position. The constructor splits the config string into an
 * option set and appends the config and the name. It then appends one value per enabled option in
 * a fixed order, flattening bundles to text with the recursive helper. The array field is final
 * and is read by equals, hashCode and toString, which fits the class for use as a map key.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import secure.strings.kit.runtime.codec.support.StringDecoder;

public final class EventSnapshot implements SnapshotKey {

    /**
     * Holds the chosen values in the order the constructor appends them. Equality, hashing and
     * toString all read this array, so the append order is part of what the key means.
     */
    public final Object[] values;

    /**
     * serializerConfig must be non-null because it is split before anything else. Fields of
     * request may be null and then become null elements or null bundle text.
     */
    public EventSnapshot(AdRequest request, String name, int codeVersion, String serializerConfig, AesKey2 key) {
        // The config is split on the decoded separator, which String.split treats as a regular
        // expression, and the parts go into a set. Option order and duplicates in the config
        // therefore have no effect; only the fixed order of the checks below decides element
        // order.
        final HashSet<String> SERIALIZER_OPTS_SET = new HashSet<>(Arrays.asList(serializerConfig.split(StringDecoder.decode("ScKit-bc0d111593736235f681b615f63764f7",
                "ScKit-ee2416bdfdbbd98b"))));
        ArrayList<Object> fieldList = new ArrayList<>();
        // The raw config and the name are always the first two elements. Snapshots built with
        // different option strings or names never compare equal, even when every chosen value
        // matches.
        fieldList.add(serializerConfig);
        fieldList.add(name);

        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-e15721b2edff1794ccc8924de3362e16",
                "ScKit-ee2416bdfdbbd98b"))) {
            fieldList.add(codeVersion);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-e1b9cfc56c50b911b92ce31a96847644",
                "ScKit-ee2416bdfdbbd98b"))) {
            fieldList.add(request.timestamp);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-80464e4626b89da15718ef728531780f",
                "ScKit-ee2416bdfdbbd98b"))) {
            // When the whole-bundle option is present, the extras are flattened with
            // bundleToString and the single-entry option below is not checked at all.
            fieldList.add(EventSnapshot.bundleToString(request.extras));
        } else {
            // The same decoded text serves both as an option name and as the key read from extras.
            // Enabling it adds just that one string value, or null when the key is absent.
            final String extraKey = StringDecoder.decode("ScKit-3ee65d2c02c7778b5a455fefd0c1e271",
                    "ScKit-ee2416bdfdbbd98b");
            if (SERIALIZER_OPTS_SET.contains(extraKey)) {
                fieldList.add(request.extras.getString(extraKey));
            }
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-fc8393690e17c961c8287659df4fc328",
                "ScKit-ee2416bdfdbbd98b"))) {
            fieldList.add(request.category);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-0f18e8ad09022f1e5d8e970d0bd053dd",
                "ScKit-ee2416bdfdbbd98b"))) {
            // A null placeholder is added instead of skipping the option. With the same options
            // every snapshot then has the same length, and later values stay at the same index.
            if (request.keywords != null) {
                fieldList.add(request.keywords.toString());
            } else {
                fieldList.add(null);
            }
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-fc71d6e1c4efbe5600615e81d8ccdada",
                "ScKit-ee2416bdfdbbd98b"))) {
            fieldList.add(request.testMode);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-e9369af046003e618c9a384df28843b147ea2cbe5b266bb4955a0b7b03c0a0d1",
                "ScKit-e9b0fec59b694581"))) {
            fieldList.add(Integer.valueOf(request.treatment));
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-4408658082375a4c05c055bea261f58725f389c3fc68901231f63b3d18cbe074",
                "ScKit-e9b0fec59b694581"))) {
            fieldList.add(Boolean.valueOf(request.manualMode));
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-86a201a5523a9ffd639b2e6255a1fbbe6317e1df0cad249d6c0269448d321925",
                "ScKit-e9b0fec59b694581"))) {
            fieldList.add(request.publisherId);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-9d7137f09ee0d62445bbe145a14f0979",
                "ScKit-e9b0fec59b694581"))) {
            if (request.location != null) {
                fieldList.add(request.location.toString());
            } else {
                fieldList.add(null);
            }
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-f01cc4e21defb0cf701883d7c57b71cf",
                "ScKit-e9b0fec59b694581"))) {
            fieldList.add(request.contentUrl);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-f6776db38125836d929361bc0ce2a4b4",
                "ScKit-e9b0fec59b694581"))) {
            fieldList.add(EventSnapshot.bundleToString(request.networkExtras));
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-e9348a9e1e631780e1c6edc24c4d4508",
                "ScKit-e9b0fec59b694581"))) {
            fieldList.add(EventSnapshot.bundleToString(request.customTargeting));
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-84ff2c960f398d213b97bd80daade1da6093a8175c454b561ad3010d124e490d",
                "ScKit-9ba3bed155f223e5"))) {
            if (request.exclusions != null) {
                fieldList.add(request.exclusions.toString());
            } else {
                fieldList.add(null);
            }
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-84048994deb6b7a6ab1b38429f013943",
                "ScKit-9ba3bed155f223e5"))) {
            fieldList.add(request.agent);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-17372b5ab82a7122444441642eb8eed2",
                "ScKit-9ba3bed155f223e5"))) {
            fieldList.add(request.packageName);
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-484d10ff8cb3a6cefef2b0701b4357c743885ca5f46c9049d2e3ed0f7be53d06",
                "ScKit-9ba3bed155f223e5"))) {
            fieldList.add(Boolean.valueOf(request.familyMode));
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-d375efcf66cf612965ed46578b4069ba87e9d9f34375604c8febc8d7ca6cef44",
                "ScKit-9ba3bed155f223e5"))) {
            fieldList.add(Integer.valueOf(request.consentLevel));
        }
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-10e8f90f3b77a02cd9649bbd92e95726c9c3af1e462bd1a31f5b7b3649772970",
                "ScKit-9ba3bed155f223e5"))) {
            fieldList.add(request.contentRating);
        }
        // Only the key's int value is added, boxed. A missing key is recorded as null so that
        // positions stay aligned.
        if (SERIALIZER_OPTS_SET.contains(StringDecoder.decode("ScKit-1bbe9e2e4f211bf7cbf0657b9b3cffd0",
                "ScKit-444ed30ecb649c12"))) {
            if (key != null) {
                fieldList.add(Integer.valueOf(key.value));
            } else {
                fieldList.add(null);
            }
        }

        // The list is turned into an array here and is not kept.
        this.values = fieldList.toArray();
    }

    /**
     * Flattens a bundle to text by walking its keys in sorted order and appending only each
     * value's text, recursing into nested bundles. For keys b->"2" and a->"1" the result is "12".
     * Because keys are not written, bundles whose sorted values coincide give the same text.
     * Returns null for a null bundle and an empty string for an empty one.
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        final StringBuilder result = new StringBuilder();
        // The TreeSet sorts the keys so the output does not depend on the bundle's iteration
        // order. Without it, bundles with equal contents could produce different text.
        final Set<String> sortedKeys = new TreeSet<>(bundle.keySet());
        for (final String key: sortedKeys) {
            final Object value = bundle.get(key);
            if (value == null) {
                // Null values get a fixed decoded marker so they still leave a trace in the text.
                result.append(StringDecoder.decode("ScKit-df508f3486962694e2f2d6cf72b45299",
                        "ScKit-444ed30ecb649c12"));
            } else if (value instanceof Bundle) {
                result.append(EventSnapshot.bundleToString((Bundle) value));
            } else {
                result.append(value.toString());
            }
        }
        return result.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Also returns false for null. Subclasses cannot exist because the class is final.
        if (!(other instanceof EventSnapshot)) {
            return false;
        }

        final EventSnapshot otherSnapshot = (EventSnapshot) other;
        // Arrays.equals compares element by element with equals, so boxed numbers and strings
        // match by value and two null elements match each other.
        return Arrays.equals(this.values, otherSnapshot.values);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because both work element-wise over the same array.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        final int hash = Arrays.hashCode(this.values);
        final String records = Arrays.toString(this.values);

        // The capacity of 22 plus the array text length presizes the builder. The output is a
        // decoded prefix, the hash, a decoded separator, the array text and a decoded suffix.
        return new StringBuilder(22 + String.valueOf(records).length())
                .append(StringDecoder.decode("ScKit-8fd7817e53a93847bff993f8f8b0adc2",
                        "ScKit-444ed30ecb649c12"))
                .append(hash)
                .append(StringDecoder.decode("ScKit-c096476f51a9f5cd5eada51b27fc18fd",
                        "ScKit-444ed30ecb649c12"))
                .append(records)
                .append(StringDecoder.decode("ScKit-004feb687f42544ebe303059ca23c938",
                        "ScKit-444ed30ecb649c12"))
                .toString();
    }
}
