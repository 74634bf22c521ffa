/*
 * OutputStream that discards every byte written; the array overloads reject only a null array with
 * NullPointerException.
 */
package app.ads2;

import java.io.OutputStream;
import java.util.Objects;

import strings.StringDecoder;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] bArr) {
        Objects.requireNonNull(bArr);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Only null is rejected; the offset and length arguments are not examined.
        Objects.requireNonNull(bArr);
    }

    @Override
    public final String toString() {
        return StringDecoder.StringDecryptor("ScKit-7509af6d7aa3bb4b02db22965664a4ff69f76722d8486a57fc75f35dc0a274df", "ScKit-70e5b502c99cb327");
    }

    @Override
    public final void write(int i) {
    }
}
