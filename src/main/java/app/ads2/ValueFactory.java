package app.ads2;

/** Creates value for AdLoadBuilder and Dispatcher. */
public class ValueFactory {
    public ValueFactory(int a0) {
    }
}
