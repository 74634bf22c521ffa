package app.errordialog;

/** The outcome of a signature check: valid, or not valid with a message and maybe a cause. */
public class ValidationResult {
    public static final ValidationResult success = new ValidationResult(true, null, null);

    public final boolean isValid;
    public final String message;
    public final Throwable cause;

    public ValidationResult(boolean isValid, String message, Throwable cause) {
        this.isValid = isValid;
        this.message = message;
        this.cause = cause;
    }

    public static ValidationResult failure(String message) {
        return new ValidationResult(false, message, null);
    }

    public static ValidationResult failureWithCause(String message, Throwable cause) {
        return new ValidationResult(false, message, cause);
    }

    public String getMessage() {
        return message;
    }
}
