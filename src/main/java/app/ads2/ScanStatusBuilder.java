package app.ads2;

/** Builder of the ScanStatus message; the creating message attaches itself (see MessageBuilder). */
public final class ScanStatusBuilder extends MessageBuilder<ScanStatus, ScanStatusBuilder> {
    public ScanStatusBuilder(Object kind) {
        super(kind);
    }
}
