package app.flags;

/** A script program that failed to load or run; the cause says why. */
public final class ParseException2 extends Exception {
}
