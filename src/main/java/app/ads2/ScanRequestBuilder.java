package app.ads2;

/** Builder of the ScanRequest message; the creating message attaches itself (see MessageBuilder). */
public final class ScanRequestBuilder extends MessageBuilder<ScanRequest, ScanRequestBuilder> {
    public ScanRequestBuilder(Object kind) {
        super(kind);
    }
}
