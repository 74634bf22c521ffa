/*
 * Defines a DecodeException subtype whose no-argument constructor always supplies the same fixed
 * message.
 */
package app.flags;

import strings.StringDecoder;

public final class DefaultRuntimeSettings extends DecodeException {

    public DefaultRuntimeSettings() {
        super(StringDecoder.StringDecryptor("ScKit-a4654868fdfba7c09773c6e28e9e7d9be9393db44a8a673334645d6f9c0bb19f58c011855f21851693c6515de22331f6",
                "ScKit-8d1b08a85c3bc218"));
    }
}
