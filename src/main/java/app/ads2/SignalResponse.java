package app.ads2;

/** The response that a signal request produced. */
public interface SignalResponse {
}
