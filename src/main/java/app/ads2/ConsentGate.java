package app.ads2;

/**
 * Whether consent currently keeps ad signal collection switched on. The consent manager answers
 * it, and registers itself with the app-wide consent gate as that gate's listener.
 */
public interface ConsentGate {
    boolean isConsentRequired();
}
