package app.ads2;

/** Value store, as TaskDispatcher2 and AdLoadBuilder use it. */
public class ValueStore {
    public static Object EMPTY;

    public int elementCount;

    public static Object DEFAULT;

    public boolean get(int a0) {
        return false;
    }
}
