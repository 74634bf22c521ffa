/*
 * Pairs a connection result with an integer error code, and the constructor throws
 * NullPointerException with a decoded message when the result is null.
 */
package ads.tasks;

import java.util.Objects;

import app.errordialog.StatusResult;

import security.strings.runtime.internal.crypto.decode.StringDecoder;

public final class ConnectionResultHolder {
    public final StatusResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(StatusResult connectionResult, int errorCode) {
        Objects.requireNonNull(connectionResult,
                StringDecoder.StringDecryptor("ScKit-f237a5e919f12f7984ac024e8559eff6", "ScKit-58c0a382b8798263"));
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
