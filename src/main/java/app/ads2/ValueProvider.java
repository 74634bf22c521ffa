package app.ads2;

/** Supplies value to AdLoadBuilder. */
public class ValueProvider {
    public ValueProvider(int a0) {
    }
}
