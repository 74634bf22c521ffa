package app.ads2;

/*GEN*/
public class ListenerGroup {
    public static int sizeHint;
}
