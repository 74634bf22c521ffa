package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The reserved event names and their replacements; not held, so empty. */
public final class EventNames {
    public static final String[] reserved = new String[0];
    public static final String[] replacements = new String[0];
}
