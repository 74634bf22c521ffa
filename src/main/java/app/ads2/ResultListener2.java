package app.ads2;

/**
 * Told when the user's consent for the ad changes; the event recorders note it in the values
 * they report.
 */
public interface ResultListener2 {
    void onConsentChanged(boolean consent);
}
