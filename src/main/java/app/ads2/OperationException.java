/*
 * An exception that carries a retry flag and an optional caption-track code. The coded constructor
 * builds its message from a numeric code. The message-only constructor stores false and null.
 */
package app.ads2;

import app.di.CsdKeyBuilder;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

public final class OperationException extends Exception {
    public final boolean retryable;
    public final CaptionTrack errorCode;

    public OperationException(int code, CaptionTrack captionTrack, boolean retryable) {
        // The detail message is built from the int code only; the captionTrack is not part of the
        // text and is kept only in errorCode.
        super(CsdKeyBuilder.buildMessage(36, StringDecoder.StringDecryptor("ScKit-ab2d92dd1cdd415dddffc8fa759e9ac9d2c84e63a6ce56e47d8ab24b4346d911", "ScKit-74d33876b8102c47"), code));
        this.retryable = retryable;
        this.errorCode = captionTrack;
    }

    public OperationException(String message) {
        super(message);
        this.retryable = false;
        this.errorCode = null;
    }
}
