/*
 * Declares one Long flag, looked up through AdFlagValue.ofLong under a string key, with 300000 as
 * its default value.
 */
package app.ads2;

import strings.StringDecoder;

public final class TimeoutConfig {
    public static final flags.AdFlagValue<Long> defaultTimeout = flags.AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-d13dcf0dcd6ee37b671b8209358245b59da6be9c63d41d4c4641d247687104bc76df1f536ee1f3366cb467dea9a85413", "ScKit-3e87433b5ce7441f"), 300000L);
}
