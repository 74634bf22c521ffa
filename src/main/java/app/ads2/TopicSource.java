package app.ads2;

/*GEN*/
public interface TopicSource {
    SdkComponents get();
}
