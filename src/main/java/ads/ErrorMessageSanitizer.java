package ads;

/** Cleans an error message before it is logged; null means the message must not be logged. */
public interface ErrorMessageSanitizer {
    String sanitize(String message);
}
