package app.ads2;

/**
 * How a reported value joins the value already held for its key (EventReporter2.mergers);
 * existing is null when the key has none yet.
 */
public interface TimingValue {
    /** Used for keys with no merger of their own: the newer value replaces the older one. */
    TimingValue DEFAULT = (existing, incoming) -> incoming;

    String merge(String existing, String incoming);
}
