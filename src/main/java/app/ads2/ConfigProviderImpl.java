package app.ads2;

/*GEN*/
public class ConfigProviderImpl {
    public Object config;
}
