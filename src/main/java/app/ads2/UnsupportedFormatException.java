package app.ads2;

/** Thrown by a tag payload reader when the stream's format is one it cannot read. */
public final class UnsupportedFormatException extends ParserException {
    public UnsupportedFormatException(String message) {
        super(message, null);
    }
}
