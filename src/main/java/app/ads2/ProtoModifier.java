package app.ads2;

/** An edit applied to a report message before it is built. */
public interface ProtoModifier {
    void apply(ads.ReportBuilder builder);
}
