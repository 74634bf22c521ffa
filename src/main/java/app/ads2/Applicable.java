package app.ads2;

/** Something applied to a target: a listener it notifies, or a message builder it writes into. */
public interface Applicable<T> {
    void applyTo(T target);
}
