package app.ads2;

/*GEN*/
public interface LoaderProvider {
    Object get();
}
