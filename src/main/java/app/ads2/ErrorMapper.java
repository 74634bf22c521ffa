package app.ads2;

/** A function from one value to another (an error to its result, a response to its value). */
public interface ErrorMapper<F, T> {
    T apply(F input);
}
