package app.ads2;

/*GEN*/
public interface SecondaryLoaderSource {
    boolean get();
}
