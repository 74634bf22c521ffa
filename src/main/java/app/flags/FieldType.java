package app.flags;

/** The wire type of a field with the Java kind of its value. */
public enum FieldType {
    /** The first wire type, double. */
    DEFAULT_TYPE(JavaType.DOUBLE),
    /** An enum field, whose values are checked against the enum's numbers. */
    VERIFIER(JavaType.ENUM);

    public final JavaType javaType;

    FieldType(JavaType javaType) {
        this.javaType = javaType;
    }
}
