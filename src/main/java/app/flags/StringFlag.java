package app.flags;

/** A flag with a text value: the source's value is taken as it is. */
public final class StringFlag extends Flag<String> {
    public StringFlag(FlagBuilder options, String name, String defaultValue) {
        super(options, name, defaultValue);
    }

    @Override
    public final String convert(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
