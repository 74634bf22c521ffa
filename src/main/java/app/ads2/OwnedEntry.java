/*
 * Acts as a Map.Entry with a Comparable key that belongs to a SmallSortedMap, ordered by key
 * alone. equals and hashCode follow the Map.Entry contract, so these entries match any Map.Entry
 * with equal key and value. setValue asks the owning map for ensureMutable before it changes
 * anything.
 */
package app.ads2;

import java.util.Map;

import app.di.MessageFormatter;
import app.flags.SmallSortedMap;
import strings.StringDecoder;

public final class OwnedEntry implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public final int compareTo(Object object) {
        // Compares keys only, so entries with equal keys give 0 whatever their values. The
        // argument must be an OwnedEntry and this key non-null, or the cast or the call throws.
        return this.key.compareTo(((OwnedEntry) object).key);
    }

    @Override
    public final boolean equals(Object object) {
        // Matches any Map.Entry implementation, not just OwnedEntry, when both keys and both
        // values are equal, with null equal only to null.
        if (object != this) {
            if (object instanceof Map.Entry) {
                final Map.Entry entry = (Map.Entry) object;
                Object key = this.key;
                Object otherKey = entry.getKey();
                boolean keyEquals;
                if (key == null) {
                    keyEquals = (otherKey == null);
                } else {
                    keyEquals = key.equals(otherKey);
                }
                if (keyEquals) {
                    Object val = this.value;
                    Object otherVal = entry.getValue();

                    return val == null ? otherVal == null : val.equals(otherVal);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        Object value = this.value;

        // XORs the key and value hashes, with null counting as 0. For example, a key hash of 5 and
        // a value hash of 3 give 6.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object object) {
        // ensureMutable runs before the value is touched, so its check comes before any change;
        // the previous value is returned as Map.Entry requires.
        this.owner.ensureMutable();
        final Object object1 = this.value;
        this.value = object;
        return object1;
    }

    @Override
    public final String toString() {
        final Object key = this.key;
        String keyString = String.valueOf(key);
        String valueString = String.valueOf(value);

        // The capacity is the key text length plus the value text length plus one, sized for the
        // separator between them.
        final StringBuilder sb = new StringBuilder(keyString.length() + 1 + valueString.length());
        return MessageFormatter.concat(sb, keyString,
                StringDecoder.StringDecryptor("ScKit-b3438c34018f45692b30c618119a0d01", "ScKit-36adcb652acfdd76"), valueString);
    }

    public OwnedEntry(final SmallSortedMap theOwner, final Comparable theKey, final Object theValue) {
        this.owner = theOwner;
        this.key = theKey;
        this.value = theValue;
    }
}
