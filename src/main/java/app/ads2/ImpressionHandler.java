package app.ads2;

/** Records the impressions of an ad. */
public interface ImpressionHandler {
}
