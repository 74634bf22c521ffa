package app.ads2;

/**
 * Holds the config an ad request component is built from (the built AdConfig, or the parameters a
 * ComponentParams carries). Builders read config when they create the component.
 */
public class AdConfigHolder {
    public Object config;

    public AdConfigHolder(Object config) {
        this.config = config;
    }
}
