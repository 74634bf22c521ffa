package app.ads2;

/** Receives the key-version payloads, updates and events that a CompositeListener fans out. */
public interface Listener {
    void onPayload(AdKeyVersion payload);

    void onUpdate();

    void onEvent();
}
