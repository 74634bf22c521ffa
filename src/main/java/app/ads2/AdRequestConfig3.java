/*
 * An AdException subclass whose no-argument constructor always passes the same message, which
 * StringDecoder produces at runtime.
 */
package app.ads2;

import strings.StringDecoder;

public final class AdRequestConfig3 extends AdException {

    public AdRequestConfig3() {
        super(StringDecoder.StringDecryptor(
                "ScKit-c8131f3607b25e23171fbef3d945f20a2eaff650702cc0d97423a43f52a6baeb3122c2d0abf4cb2974880160c4ed152d", 
                "ScKit-b7ebb6023fe52e7b"));
    }

}
