package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The replacement of a name; with no table held, no replacement applies (null). */
public final class NameMapper {
    public static String map(String name) {
        return null;
    }
}
