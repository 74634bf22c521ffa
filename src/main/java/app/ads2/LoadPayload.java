package app.ads2;

/** The payload an ad server sent for a load. */
public interface LoadPayload {
}
