package app.ads2;

import java.io.IOException;

/** Thrown when media bytes do not parse as the expected container or codec data. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }

    public static ParserException createException(String message, Throwable cause) {
        return new ParserException(message, cause);
    }

    public static ParserException createWithMessage(String message) {
        return new ParserException(message, null);
    }
}
