package app.ads2;

/*GEN*/
public interface NameSource {
    SdkComponents get();
}
