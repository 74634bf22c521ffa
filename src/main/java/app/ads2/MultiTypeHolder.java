package app.ads2;

/**
 * Holds up to four values of a request or a component scope, in the order the maker passed them;
 * readers cast each slot to what they stored there.
 */
public final class MultiTypeHolder<A, B, C, D> {
    public A primary;
    public B secondary;
    public C tertiary;
    public D extra;

    public MultiTypeHolder(A primary, B secondary, C tertiary, D extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /** A scope of two or three values; the slots after them stay null. */
    public MultiTypeHolder(A primary, B secondary) {
        this(primary, secondary, null, null);
    }

    public MultiTypeHolder(A primary, B secondary, C tertiary) {
        this(primary, secondary, tertiary, null);
    }
}
