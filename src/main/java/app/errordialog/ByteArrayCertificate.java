package app.errordialog;

import android.os.Binder;

import java.util.Arrays;

/**
 * A signing certificate held as its encoded bytes; two are equal when their bytes are. It travels
 * in parcels as a binder.
 */
public class ByteArrayCertificate extends Binder {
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
