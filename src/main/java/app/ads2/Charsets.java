/*
 * Looks up several charsets by decoded name when the class is first loaded, keeping two of them as
 * constants and discarding the rest.
 */
package app.ads2;

import java.nio.charset.Charset;

import strings.protection.runtime.support.decoding.core.StringDecoder;

// Static holder for charsets looked up when the class is loaded
public final class Charsets {
    public static final Charset PRIMARY_CHARSET = Charset.forName(StringDecoder.StringDecryptor("ScKit-42c53e30ecbc5985ab454998cff30675", "ScKit-e571a3f4560e1241"));
    public static final Charset ALTERNATE_CHARSET;

    static {
        // The results of these lookups are discarded, but an unsupported name still throws during
        // class initialization, which makes every later access to the class fail.
        Charset.forName(StringDecoder.StringDecryptor("ScKit-9ba57368d4b787c0eab4cdcc58370e2f", "ScKit-e571a3f4560e1241"));
        ALTERNATE_CHARSET = Charset.forName(StringDecoder.StringDecryptor("ScKit-a7e744e6a4c95d723541f8ede0622150", "ScKit-e571a3f4560e1241"));
        Charset.forName(StringDecoder.StringDecryptor("ScKit-ef489c5a6da7fcd75ff813223c30c5a0", "ScKit-e571a3f4560e1241"));
        Charset.forName(StringDecoder.StringDecryptor("ScKit-1c5e2f84685022bf500eee9bcf9e48f1", "ScKit-e571a3f4560e1241"));
        Charset.forName(StringDecoder.StringDecryptor("ScKit-2c996c28be223a7c841d9b9d7a50a967", "ScKit-e571a3f4560e1241"));
    }
}
