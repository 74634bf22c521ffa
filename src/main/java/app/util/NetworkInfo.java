package app.util;

import java.util.ArrayList;
import java.util.List;

/** The network settings; its defaults name the page keys that requests report. */
public class NetworkInfo {
    public Defaults defaults = new Defaults();

    public Defaults getDefaults() {
        return defaults;
    }

    /** The default settings: the page keys. */
    public static class Defaults {
        public List<String> pageKey = new ArrayList<>();
    }
}
