package app.ads2;

/** Builder of the ScanRequest2 message; the creating message attaches itself (see MessageBuilder). */
public final class ScanRequest2Builder extends DatabaseHandle {
    public ScanRequest2Builder(Object kind) {
        super(kind);
    }
}
