package app.ads2;

/*GEN*/
public class AdLifecycleController {
    public Object selfRef;

    public Object listeners;

    public ConfigFetcher config;

    public Object sessionRef;
}
