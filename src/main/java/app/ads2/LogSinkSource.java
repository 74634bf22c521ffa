package app.ads2;

/*GEN*/
public interface LogSinkSource {
    SdkComponents get();
}
