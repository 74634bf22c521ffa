package app.errordialog;

import java.util.Arrays;

/** A signing certificate held as its encoded bytes; two are equal when their bytes are. */
public class ByteArrayCertificate {
    public final byte[] bytes;

    public ByteArrayCertificate(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayCertificate && Arrays.equals(bytes, ((ByteArrayCertificate) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
