package app.flags;

/**
 * The comparison kinds of DetailsMessage (a number filter): stored numbers 0 to 4 read as kinds 1
 * to 5 (5 a range between two bounds); any other number reads as 0, unknown.
 */
public final class NumberTypeMapper {
    public static int forNumber(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
