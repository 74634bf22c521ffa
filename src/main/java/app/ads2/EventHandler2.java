/*
 * Logs one info line when an ad event arrives: a fixed prefix from StringDecoder followed by one
 * value looked up in the event's string map; the event object itself is not used.
 */
package app.ads2;

import java.util.Map;

import app.task.SafeLogger;
import strings.kit.runtime.core.crypto.decoder.StringDecoder;

public final class EventHandler2 implements AdListener<Object> {
    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // String.valueOf turns a missing key into the text "null", so only an empty stored value
        // makes the log show the bare prefix.
        String strValueOf = String.valueOf(map.get(StringDecoder.StringDecryptor("ScKit-124a7877692d832d206c042746b6036e", "ScKit-edd426e4e63c86aa")));
        int length = strValueOf.length();
        String prefix = StringDecoder.StringDecryptor("ScKit-eaca94e0bda2fd5d2ef2185d4452bcd1b654d15e7ce39445c6350093a0730175", "ScKit-edd426e4e63c86aa");
        SafeLogger.logInfo(length != 0 ? prefix.concat(strValueOf) : new String(prefix));
    }
}
