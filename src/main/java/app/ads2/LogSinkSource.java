package app.ads2;

/** Supplies log sink to ServiceFactory4. */
public interface LogSinkSource {
    SdkComponents get();
}
