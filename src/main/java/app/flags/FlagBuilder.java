/*
 * Makes Flag objects bound to one source URI, each with a name, a default and a convert step that
 * turns a raw stored value into the flag's type.
 */
package app.flags;

import android.net.Uri;
import android.util.Log;

/** Makes flags that read their values from one source URI. */
public final class FlagBuilder {
    public final Uri uri;
    /** When set, a flag missing from its source goes straight to its default. */
    public boolean skipFallback;

    public FlagBuilder(Uri uri) {
        this.uri = uri;
    }

    public Flag<Boolean> createBooleanFlag(String name, boolean defaultValue) {
        return new Flag<Boolean>(this, name, defaultValue) {
            @Override
            public Boolean convert(Object value) {
                // A Boolean passes through. Any other value is turned into text and matched
                // case-insensitively against the pattern, so "Yes" gives true, "no" gives false,
                // and null, whose text is "null", gives false.
                return value instanceof Boolean ? (Boolean) value : FlagPatterns.DISABLE_PATTERN.matcher(String.valueOf(value)).matches();
            }
        };
    }

    public Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return createBooleanFlag(name, defaultValue);
    }

    public Flag<Long> longFlag(String name, long defaultValue) {
        return createLongFlag(name, defaultValue);
    }

    public Flag<Long> createLongFlag(String name, long defaultValue) {
        return new Flag<Long>(this, name, defaultValue) {
            @Override
            public Long convert(Object value) {
                try {
                    // Parses the value's text, so "42" gives 42. Text such as "4.2" fails, is
                    // logged and returns null.
                    return Long.parseLong(String.valueOf(value));
                } catch (NumberFormatException e) {
                    Log.e("Flag", "Invalid long value for " + getName() + ": " + value);
                    return null;
                }
            }
        };
    }
}
