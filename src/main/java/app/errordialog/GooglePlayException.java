package app.errordialog;

/** Thrown when Play services cannot be used; carries the availability status code. */
public class GooglePlayException extends Exception {
    public final int errorCode;

    public GooglePlayException(int errorCode) {
        this.errorCode = errorCode;
    }
}
