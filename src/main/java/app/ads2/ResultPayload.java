package app.ads2;

/** A load payload that carries the ad content to resume loading with. */
public final class ResultPayload implements LoadPayload {
    public String content;
}
