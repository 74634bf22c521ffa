package app.flags;

/** A value that may be absent: Present holds one, AbsentValue none. */
public abstract class OptionalValue<T> {
    public abstract T get();

    public abstract boolean isPresent();
}
