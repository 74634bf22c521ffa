package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The parameter name tables; not held, so empty. */
public final class ParamNameTable {
    public static final String[] names = new String[0];
    public static final String[] aliases = new String[0];
}
