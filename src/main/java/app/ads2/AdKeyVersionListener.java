package app.ads2;

/** Follows a key-version exchange with the web side: started, the version received (null if invalid), completed. */
public interface AdKeyVersionListener {
    void onStarted();

    void onKeyVersion(AdKeyVersion version);

    void onCompleted();
}
