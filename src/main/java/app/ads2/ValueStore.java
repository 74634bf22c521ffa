package app.ads2;

/*GEN*/
public class ValueStore {
    public static Object EMPTY;

    public int elementCount;

    public static Object DEFAULT;

    public boolean get(int a0) {
        return false;
    }
}
