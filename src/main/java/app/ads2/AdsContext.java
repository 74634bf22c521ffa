package app.ads2;

import android.util.SparseArray;

/**
 * What the database writer reports a fetched configuration to: the settings that may forbid it,
 * the connection state it records and the dispatcher it hands the result to.
 */
public class AdsContext {
    /** The status for each status code the server sends; codes not listed take the caller's default. */
    public static final SparseArray<com.google.android.gms.internal.ads.j_2> STATUS_CODES = new SparseArray<>();

    public Settings settings;
    public int connectionState;
    public ConfigDispatcher dispatcher;

    /** Whether the settings forbid reporting. */
    public interface Settings {
        boolean isRestricted();
    }

    /** Receives the parsed configuration. */
    public interface ConfigDispatcher {
        void dispatch(ConfigCallback callback);
    }
}
