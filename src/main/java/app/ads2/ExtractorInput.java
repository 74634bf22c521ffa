package app.ads2;

import java.io.IOException;

/** Input an extractor reads, with a peek position ahead of its read position. */
public interface ExtractorInput {
    long getPosition();

    /** The total length, or -1 if unknown. */
    long getLength();

    int read(byte[] buffer, int offset, int length) throws IOException;

    void resetPeekPosition();
}
