package app.ads2;

/** Marks a message, or a builder of one (the name some messages give it). */
public interface MessageLiteOrBuilder extends MessageOrBuilder {
}
