package app.ads2;

/*GEN*/
public class AdResponseSettings {
    public Object usesCache;
}
