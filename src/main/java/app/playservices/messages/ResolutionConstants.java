package app.playservices.messages;

/** A value read before each resolution intent is built; nothing depends on it. */
public final class ResolutionConstants {
    public static int marker;
}
