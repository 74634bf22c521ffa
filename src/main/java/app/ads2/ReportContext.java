package app.ads2;

/** What a report about one ad response needs: where it goes, how it is built, and the ad it is about. */
public final class ReportContext {
    public ReportQueue queue;
    public ReportBuilder builder;
    public AdConfig config;
    public BaseAdResponse response;
}
