package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class JsonConverters {
    public static final app.convert.JsonConverter DEFAULT = new app.convert.JsonConverter();
}
