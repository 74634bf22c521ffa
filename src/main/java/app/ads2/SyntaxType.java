package app.ads2;

/** The syntax a message's schema was declared in. */
public enum SyntaxType {
    PROTO2
}
