package app.ads2;

/** Decides whether a character belongs to a class of characters (separators, whitespace, ...). */
public interface CharPredicate {
    boolean matches(char c);
}
