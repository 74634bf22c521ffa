package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The reserved user property names; not held, so empty. */
public final class UserPropertyNames {
    public static final String[] reserved = new String[0];
}
