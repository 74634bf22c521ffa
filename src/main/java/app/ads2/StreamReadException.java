package app.ads2;

import java.io.IOException;

/** A failure while a data source reads. */
public class StreamReadException extends IOException {
}
