package app.ads2;

/*GEN*/
public interface SecondaryLoaderSource {
    Object get();
}
