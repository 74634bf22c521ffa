package app.task;

import org.json.JSONObject;

/**
 * The SDK's stored settings as their readers and writers see them; the preference store implements
 * it. The store keeps its settings under its own method names, so every method here but setEnabled
 * answers with nothing stored (false, 0, null) and stores nothing unless an implementer overrides it.
 */
public interface LogSink {
    default boolean isEnabled() {
        return false;
    }

    void setEnabled(boolean enabled);

    default void setDisabled(boolean disabled) {
    }

    default void setFlag(boolean flag) {
    }

    default void setOption(boolean option) {
    }

    /** The last result code and when it was stored. */
    default void setCode(int code) {
    }

    default long getTime() {
        return 0L;
    }

    default void setTime(long time) {
    }

    /** The version of the cached settings, and the cached settings as JSON. */
    default int getStoredVersion() {
        return 0;
    }

    default void saveVersion(int version) {
    }

    default void clearCache() {
    }

    default JSONObject loadJson() {
        return null;
    }

    /** Whether the settings restrict what reports may carry: the request id is left out then. */
    default boolean isRestricted() {
        return false;
    }
}
