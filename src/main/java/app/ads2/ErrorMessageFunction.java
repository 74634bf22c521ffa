/*
 * Maps any input to one fixed decoded message through a single shared instance. The argument is
 * cast to Throwable, but its contents never change the result.
 */
package app.ads2;

import strings.StringDecoder;

public final class ErrorMessageFunction implements ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMessageFunction();

    @Override
    public final Object apply(Object object) {
        Throwable throwable = (Throwable)object;
        return StringDecoder.StringDecryptor("ScKit-7e39106ac7fff8e4dac20b22b64c30cd89f40fe33a13f11d26760d2ee4a249a5", "ScKit-43d04fcf91c692b8");
    }
}
