/*
 * Re-exposes the flags package's flag type here. Every factory reaches the protected constructor
 * through of, and the typed pairs (ofBoolean and booleanFlag, ofLong and longFlag, ofString and
 * stringFlag) plus create are plain aliases.
 */
package app.flags;

/** The settings flag of {@link flags.AdFlagValue}, under the name this package's users give it. */
public class AdFlagValue<T> extends flags.AdFlagValue<T> {

    protected AdFlagValue(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public static <T> AdFlagValue<T> of(String name, T defaultValue) {
        return new AdFlagValue<>(name, defaultValue);
    }

    public static <T> AdFlagValue<T> create(String name, T defaultValue) {
        return of(name, defaultValue);
    }

    /**
     * The primitive default is boxed, so of infers T as Boolean; the same happens with Long in the
     * long factories.
     */
    public static AdFlagValue<Boolean> ofBoolean(String name, boolean defaultValue) {
        return of(name, defaultValue);
    }

    public static AdFlagValue<Boolean> booleanFlag(String name, boolean defaultValue) {
        return of(name, defaultValue);
    }

    public static AdFlagValue<Long> ofLong(String name, long defaultValue) {
        return of(name, defaultValue);
    }

    public static AdFlagValue<Long> longFlag(String name, long defaultValue) {
        return of(name, defaultValue);
    }

    public static AdFlagValue<String> ofString(String name, String defaultValue) {
        return of(name, defaultValue);
    }

    public static AdFlagValue<String> stringFlag(String name, String defaultValue) {
        return of(name, defaultValue);
    }
}
