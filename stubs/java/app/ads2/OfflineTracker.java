package app.ads2;

import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class OfflineTracker {
    public Host host;
    public Object adapter;
    public Object listener;
    public Config adConfig;

    /** Runs the tracker's work. */
    public static class Host {
        public Executor executor;
    }

    /** The tracked ad's configuration. */
    public static class Config {
        public String id;
    }
}
