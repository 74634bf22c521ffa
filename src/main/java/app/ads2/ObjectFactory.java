package app.ads2;

/** Creates object for AdLoadBuilder. */
public class ObjectFactory {
    public ObjectFactory(int a0) {
    }
}
