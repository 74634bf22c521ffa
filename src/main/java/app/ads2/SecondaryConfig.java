package app.ads2;

/** Secondary config, as AdLoader uses it. */
public class SecondaryConfig {

}
