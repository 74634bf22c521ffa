package app.ads2;

import java.io.IOException;

/** Input whose bytes can be looked at before they are read. */
public interface PeekableInput extends ExtractorInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean skipFully(int length, boolean allowEndOfInput) throws IOException;
}
