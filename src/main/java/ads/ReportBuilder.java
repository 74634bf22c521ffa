package ads;

import app.ads2.MessageBuilder;

/** Builder of the Report message; the creating message attaches itself (see MessageBuilder). */
public final class ReportBuilder extends MessageBuilder<Report, ReportBuilder> {
    public ReportBuilder(Object kind) {
        super(kind);
    }

    public Header getHeader() {
        return instance.getHeader();
    }

    /** Sets the header built from the given builder, copying the report first if it was already built. */
    public ReportBuilder setHeader(HeaderBuilder header) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Report.setHeader(instance, header.build());
        return this;
    }

    /** Sets the payload built from the given builder, copying the report first if it was already built. */
    public ReportBuilder setPayload(PayloadBuilder payload) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        Report.setPayload(instance, payload.build());
        return this;
    }
}
