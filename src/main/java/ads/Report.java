package ads;

import app.ads2.GeneratedMessage;
import app.ads2.MessageOrBuilder;

import java.util.Objects;

/** A report: its header, its payload and the session it belongs to. */
public final class Report extends GeneratedMessage<Report, ReportBuilder> implements MessageOrBuilder {
    private static final Report DEFAULT_INSTANCE;
    private int bitField0;
    private Header header;
    private Payload payload;
    private String sessionId = "";

    static {
        Report message = new Report();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(Report.class, message);
    }

    public static Report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReportBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public ReportBuilder toBuilder() {
        return (ReportBuilder) super.toBuilder();
    }

    public static void setHeader(Report report, Header header) {
        Objects.requireNonNull(header);
        report.header = header;
        report.bitField0 |= 1;
    }

    public static void setPayload(Report report, Payload payload) {
        Objects.requireNonNull(payload);
        report.payload = payload;
        report.bitField0 |= 2;
    }

    public static void setSessionId(Report report, String sessionId) {
        Objects.requireNonNull(sessionId);
        report.bitField0 |= 4;
        report.sessionId = sessionId;
    }

    /** The header, or the default header when unset. */
    public Header getHeader() {
        return header == null ? Header.getDefaultInstance() : header;
    }

    /** The payload, or the default payload when unset. */
    public Payload getPayload() {
        return payload == null ? Payload.getDefaultInstance() : payload;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new Report();
            case 5:
                return new ReportBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
