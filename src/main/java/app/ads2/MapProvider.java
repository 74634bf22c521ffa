package app.ads2;

/*GEN*/
public interface MapProvider {
    SdkComponents get();
}
