package app.flags;

/** The Java kind of a field's value, in the order FieldSet.verifyType switches on (the first is int). */
public enum JavaType {
    DEFAULT_TYPE, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
