package app.config;

/** The host the SDK runs in: its name, string, mode, info and options. */
public class PrefsHolder {
    public String name;
    public String string;
    public int mode;
    public Object hostInfo;
    public Object options;
    /** The host's metadata store; null while unset. */
    public Object metadata;

    public String getName() {
        return name;
    }

    public String getString() {
        return string;
    }
}
