package app.ads2;

/** Config wrapper, as InterstitialLoader2 uses it. */
public class ConfigWrapper {
    public Object key;
}
