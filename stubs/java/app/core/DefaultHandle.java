package app.core;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DefaultHandle {
    public static final DefaultHandle INSTANCE = new DefaultHandle();
}
