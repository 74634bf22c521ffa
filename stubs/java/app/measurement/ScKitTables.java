package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The user property name tables; not held, so empty. */
public final class ScKitTables {
    public static final String[] firstTable = new String[0];
    public static final String[] secondTable = new String[0];
}
