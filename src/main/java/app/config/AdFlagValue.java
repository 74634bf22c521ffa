package app.config;

/** The settings flag of {@link flags.AdFlagValue}, under the name this package's users give it. */
public class AdFlagValue<T> extends flags.AdFlagValue<T> {

    protected AdFlagValue(String name, T defaultValue) {
        super(name, defaultValue);
    }

    public static <T> AdFlagValue<T> of(String name, T defaultValue) {
        return new AdFlagValue<>(name, defaultValue);
    }
}
