package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The flag set is reached through INSTANCE.get(); reading it loads nothing. */
public final class ConfigDelegate {
    public static final ConfigDelegate INSTANCE = new ConfigDelegate();

    public ConfigDelegate get() {
        return this;
    }

    public void read() {
    }
}
