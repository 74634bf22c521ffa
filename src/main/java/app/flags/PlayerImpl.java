package app.flags;

/**
 * The match kinds of ConfigMessage2 (a string filter): stored numbers 0 to 6 read as kinds 1 to 7
 * (2 a regular expression, 7 a list); any other number reads as 0, unknown.
 */
public final class PlayerImpl {
    public static int forNumber(int number) {
        return number >= 0 && number <= 6 ? number + 1 : 0;
    }
}
