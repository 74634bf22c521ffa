/*
 * Holds a zero flag constant and, when the class first loads, looks up a charset by name, so an
 * unsupported name makes class initialization fail.
 */
package app.ads2;

import java.nio.charset.Charset;

import strings.StringDecoder;

public final class CharsetHolder
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        Charset.forName(StringDecoder.StringDecryptor("ScKit-662e0b9f76427154371f89895a3aa18c", "ScKit-4b4615a1fbe575cf"));
    }
}
