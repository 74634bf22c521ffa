package app.ads2;

/** Marks a repeated-field list whose elements can be changed until it is made immutable. */
public interface MutableProtoList {
}
