/*
 * Defines an IOException that always carries a cause, with a message built from a fixed prefix
 * string.
 */
package app.flags;

import java.io.IOException;

import strings.StringDecoder;

/**
 * Wrapper around IOException with a cause.
 */
public final class WrappedIOException extends IOException {
    public WrappedIOException(String message, Throwable cause) {
        // String.valueOf turns a null message into "null", so only an empty message takes the
        // second branch and gets the prefix alone. A message such as "disk full" becomes the
        // prefix followed by "disk full".
        super(String.valueOf(message).length() != 0 ? StringDecoder.StringDecryptor("ScKit-1f8d8c1102bac854b1b28d55f5754987e5dc16d84d89e3753bb312127e307ca4d12db79beaba915b42a162c77d2eed452fd30bc19261414b5046ac31304c33b09bbf1ba79f8d021e474be1423f11128e",
                "ScKit-a198c2810f068e95").concat(String.valueOf(message)) : new String(StringDecoder.StringDecryptor("ScKit-1f8d8c1102bac854b1b28d55f5754987e5dc16d84d89e3753bb312127e307ca4d12db79beaba915b42a162c77d2eed452fd30bc19261414b5046ac31304c33b09bbf1ba79f8d021e474be1423f11128e",
                "ScKit-a198c2810f068e95")), cause);
    }

    public WrappedIOException(Throwable cause) {
        // When the caller gives no message, a separate fixed string becomes the whole message.
        super(StringDecoder.StringDecryptor("ScKit-1f8d8c1102bac854b1b28d55f5754987e5dc16d84d89e3753bb312127e307ca4d12db79beaba915b42a162c77d2eed452fd30bc19261414b5046ac31304c33b0f610efe202d32ff55044e1cf84eb943f",
                "ScKit-a198c2810f068e95"), cause);
    }
}
