package app.ads2;

import java.io.EOFException;

/**
 * Reads the next box from an input; the box gets parent as its parent.
 */
public interface BoxReader {
    Box readBox(BoxInput input, BoxContext parent) throws EOFException;
}
