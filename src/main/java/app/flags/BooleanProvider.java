package app.flags;

/** Consent flag holder: whether consent is granted, and whether the holder is available. */
public interface BooleanProvider {
    boolean isConsentGranted();

    boolean isAvailable();
}
