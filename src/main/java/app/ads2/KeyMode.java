package app.ads2;

/*GEN*/
public class KeyMode {
    public static KeyMode PRIMARY;

    public static Object SECONDARY;
}
