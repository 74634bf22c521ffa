package app.ads2;

/*GEN*/
public interface AdConfigProvider {
    Object getConfig();
}
