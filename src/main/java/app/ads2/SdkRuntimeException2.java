package app.ads2;

import strings.StringDecoder;

public final class SdkRuntimeException2 extends RuntimeException {
    /**
     * Takes no arguments. The message is fixed and no cause is attached.
     */
    public SdkRuntimeException2() {super(StringDecoder.StringDecryptor("ScKit-d8c5a6b13f1aec23d1d9ec5e6457b92013bb7691d53659a8c8e54f85e89439c052a2ace48aa6b163106e786bfc16dc553bc4835b7ca251db2c095a145d09677e8e1cacc86ece3249694c771ff0d1aaafb2997580557ac54239167cf8dbbf91de06a6de33935bee0ef68148406ca2f81e", "ScKit-4ab8d39d2f7409ec"));}
}
