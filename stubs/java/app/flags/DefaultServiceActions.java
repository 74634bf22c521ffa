package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The actions that do nothing. */
public final class DefaultServiceActions<T> implements ServiceActions<T> {
}
