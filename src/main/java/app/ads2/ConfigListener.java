package app.ads2;

/** Told when the remote configuration starts, stops, and is configured with a key version. */
public interface ConfigListener {
    void onConfigured(AdKeyVersion keyVersion);

    void onStart();

    void onStop();
}
