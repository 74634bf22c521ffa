package app.ads2;

/** A lite message as its readers see it: something that serializes to bytes. */
public interface MessageSource {
    ByteString toByteString();

    byte[] toByteArray();

    /** A builder that starts from this message. */
    MessageSchema toBuilder();
}
