package nativead;

/** A loaded native ad as the app receives it; the SDK's own wrapper is the only kind. */
public interface NativeAdSource {
    /** Receives a loaded native ad for a mediation adapter. */
    interface MediationAdapterHolder {
    }
}
