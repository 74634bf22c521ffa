package app.ads2;

/**
 * Runtime facts the schema registry asks: only the lite runtime is here, so there is no full
 * message class, and no message keeps an unknown-field set.
 */
public final class SchemaUtil {
    public static final Class<?> fullMessageClass = null;
    public static final UnknownFieldHandler liteUnknownFields = null;
    public static final UnknownFieldHandler fullUnknownFields = null;
    public static final UnknownFieldHandler fullSecondaryUnknownFields = null;
}
