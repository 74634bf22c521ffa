/*
 * Gives all subclasses of CharMatcherBase one fixed toString text, which they cannot override.
 */
package app.ads2;

import strings.StringDecoder;

public abstract class BaseLabel extends CharMatcherBase {
    @Override
    public final String toString() {
        return StringDecoder.StringDecryptor("ScKit-ee53c7bad4c2b236f94130907ee995b38854a8fd598861061e0970912776af28", "ScKit-1dcf95173c28b386");
    }
}
