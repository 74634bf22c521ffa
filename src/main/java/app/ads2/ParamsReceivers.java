package app.ads2;

/** What a request's response entries are handed to: the receivers registered by entry key. */
public final class ParamsReceivers {
    public RequestProperties properties;
}
