package app.ads2;

/*GEN*/
public class PlaceholderObject {
    public static Object EMPTY;

    public PlaceholderObject(long a0) {
    }
}
