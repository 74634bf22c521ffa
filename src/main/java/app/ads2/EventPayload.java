package app.ads2;

/**
 * One change to the ad event message that a SignatureProvider keeps: the event logger hands it the
 * provider's builder under the provider's lock, and only while the provider is enabled.
 */
public interface EventPayload {
    void applyTo(ScanRequest2Builder builder);
}
