package app.ads2;

/** Marks a message, or a builder of one. */
public interface MessageOrBuilder {
}
