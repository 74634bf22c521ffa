package app.ads2;

/*GEN*/
public class ConfigWrapper {
    public Object key;
}
