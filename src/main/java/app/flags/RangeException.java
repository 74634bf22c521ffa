/*
 * Unchecked IllegalArgumentException whose message combines two StringDecryptor strings with the
 * two int values, in the order first string, i, second string, i2.
 */
package app.flags;

import strings.StringDecoder;

public final class RangeException extends IllegalArgumentException {
    public RangeException(int i, int i2) {
        super(com.google.ads.interactivemedia.v3.internal.f0_2.a(54,
                StringDecoder.StringDecryptor("ScKit-e2a5d8b2cadca84e3490c7e147ea72efb32deb01e3f79ab5fbda982868adbae2", "ScKit-34208871b5f7ffa4"), i,
                StringDecoder.StringDecryptor("ScKit-97f84fbeba6235a6929c3d283371c5cc", "ScKit-34208871b5f7ffa4"), i2));
    }
}
