package app.flags;

/** Describes an extension field: its number, wire type and whether it repeats. */
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    int getNumber();

    FieldType getLiteType();

    boolean isRepeated();
}
