package app.flags;

/** Marks the generated lite messages of this package (the field checks of FieldSet accept them as message values). */
public interface MessageLite {
    /** The encoded message. */
    ByteString toByteString();
}
