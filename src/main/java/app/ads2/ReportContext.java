package app.ads2;

/** What a report about one ad response needs: where it goes, how it is built, and the ad it is about. */
public final class ReportContext {
    public final ReportQueue queue;
    public final ReportBuilder builder;
    public final AdConfig config;
    public final BaseAdResponse response;

    public ReportContext(ReportQueue queue, ReportBuilder builder, AdConfig config, BaseAdResponse response) {
        this.queue = queue;
        this.builder = builder;
        this.config = config;
        this.response = response;
    }
}
