package app.ads2;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects bytes as Base64 text: writers write into basePathForXml, and toString() closes it and
 * returns the text written so far.
 */
public final class DebugDumper {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream(4096);
    /** The Base64 stream over bytes, with the given Base64 flags. */
    public final Base64OutputStream basePathForXml;

    public DebugDumper(int flags) {
        this.basePathForXml = new Base64OutputStream(bytes, flags);
    }

    @Override
    public String toString() {
        try {
            basePathForXml.close();
        } catch (IOException e) {
            Logger2.logError("Base64 output could not be closed", e);
        }
        return bytes.toString();
    }
}
