package app.ads2;

/*GEN*/
public interface LoaderProvider {
    SessionProvider get();
}
