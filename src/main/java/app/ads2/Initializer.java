package app.ads2;

/*GEN*/
public class Initializer {
    public static Object DEFAULT;
}
