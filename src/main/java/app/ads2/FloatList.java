package app.ads2;

/** Marks a proto list whose elements are primitive floats. */
public interface FloatList {
}
