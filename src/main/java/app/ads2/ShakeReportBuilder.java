package app.ads2;

/** Builder of the ShakeReport message; the creating message attaches itself (see MessageBuilder). */
public final class ShakeReportBuilder extends MessageBuilder<ShakeReport, ShakeReportBuilder> {
    public ShakeReportBuilder(Object kind) {
        super(kind);
    }
}
