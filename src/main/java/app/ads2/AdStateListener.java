package app.ads2;

/**
 * Told how a shown ad's session goes: it starts and ends, the app goes to the background, or the
 * ad fails with an error.
 */
public interface AdStateListener {
    void onSessionStart();

    void onSessionEnd();

    void onAppBackground();

    /** The ad failed; the error carries its code and message. */
    void onNetworkStatus(ParcelableAccount error);
}
