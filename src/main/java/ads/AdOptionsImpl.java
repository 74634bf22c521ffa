package ads;

/** Options that hold the settings an ad's size and format are read from. */
public final class AdOptionsImpl implements AdOptions {
    /** The source the ad's size is computed from, and the ad's format. */
    public static final class Settings {
        public final Object source;
        public final int format;

        public Settings(Object source, int format) {
            this.source = source;
            this.format = format;
        }
    }

    public final Settings settings;

    public AdOptionsImpl(Settings settings) {
        this.settings = settings;
    }
}
