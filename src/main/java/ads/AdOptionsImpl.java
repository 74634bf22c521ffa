package ads;

/** Options that hold the settings an ad's size and format are read from. */
public final class AdOptionsImpl implements AdOptions {
    /** The source the ad's size is computed from, and the ad's format. */
    public static final class Settings {
        public Object source;
        public int format;
    }

    public Settings settings;
}
