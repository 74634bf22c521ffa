package ads;

/** A failed reflective call into the signal engine, with the code that says which call failed. */
public final class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
