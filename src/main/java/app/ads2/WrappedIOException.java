/*
 * IOException that keeps any Throwable as its cause and builds its message from the cause's simple
 * class name and message.
 */
package app.ads2;

import java.io.IOException;

import strings.StringDecoder;
import text.PlaylistUrlBuilder;

public final class WrappedIOException extends IOException {
    public WrappedIOException(final Throwable cause) {
        // A null cause throws NullPointerException at getClass. String.valueOf makes a null
        // message count as the text "null" in the capacity hint.
        super(PlaylistUrlBuilder.format(
                new StringBuilder(
                        cause.getClass().getSimpleName().length() + 13 + String.valueOf(cause.getMessage()).length()),
                StringDecoder.StringDecryptor("ScKit-e7bc8e9a00a22a66e0955998e6c6870a", "ScKit-8b027d4f6ade7813"),
                cause.getClass().getSimpleName(),
                StringDecoder.StringDecryptor("ScKit-71a3a1ea8ceb91df312120708c6a76d2", "ScKit-8b027d4f6ade7813"),
                cause.getMessage()
        ), cause);
    }
}
