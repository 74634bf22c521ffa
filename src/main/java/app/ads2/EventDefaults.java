/*
 * Holds one shared string flag, looked up under a decoded key, whose default value is empty.
 */
package app.ads2;

import app.flags.AdFlagValue;
import strings.StringDecoder;

public final class EventDefaults {
    public static final AdFlagValue<String> defaults = AdFlagValue.ofString(StringDecoder.decode("ScKit-83f25ae72cc4726e8a228a6c2fbab3e8d1bc3b4d7efc5f51ffe644203b767fd5", "ScKit-eea0c456f8257b10"), "");
}
