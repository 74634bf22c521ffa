package app.ads2;

/** Builder of the ScanResult message; the creating message attaches itself (see MessageBuilder). */
public final class ScanResultBuilder extends MessageBuilder<ScanResult, ScanResultBuilder> {
    public ScanResultBuilder(Object kind) {
        super(kind);
    }
}
