/*
 * Turns a flag's raw string value into a Boolean by testing it against two patterns shared through
 * FlagStore, and logs any value that matches neither.
 */
package app.flags;

import android.util.Log;

import strings.StringDecoder;

public final class BooleanFlagParser extends Flag {
    public BooleanFlagParser(FlagBuilder flagBuilder, String str, Boolean bool) {
        super(flagBuilder, str, bool);
    }

    /** Maps the raw value to TRUE or FALSE by pattern; anything else is logged and yields null. */
    @Override
    public final Object convert(Object obj) {
        Boolean bool;
        // The first pattern is tested first, so a value matching both becomes TRUE; input that is
        // not a CharSequence fails this cast.
        if (FlagStore.firstPattern.matcher((CharSequence) obj).matches()) {
            bool = Boolean.TRUE;
        } else if (FlagStore.secondPattern.matcher((CharSequence) obj).matches()) {
            bool = Boolean.FALSE;
        } else {
            String name = getName();
            String str = (String) obj;
            // The capacity is the value length plus the name length plus 28; a null name counts as
            // the four characters of "null".
            StringBuilder sb = new StringBuilder(str.length() + 28 + String.valueOf(name).length());
            sb.append(StringDecoder.StringDecryptor("ScKit-800b570512b061cccd93f2239d7835902d2e15820fddfea1059c817a8ea88c5d", "ScKit-338590492f05be12"));
            sb.append(name);
            sb.append(StringDecoder.StringDecryptor("ScKit-66d777919a6593580b9dde5e42d37ffc", "ScKit-338590492f05be12"));
            sb.append(str);
            Log.e(StringDecoder.StringDecryptor("ScKit-6153680e48b99a8718bee9c1a5acfa27", "ScKit-338590492f05be12"), sb.toString());
            // An unmatched value gives null rather than an exception.
            bool = null;
        }
        return bool;
    }
}
