package app.ads2;

/*GEN*/
public interface InterstitialProvider {
    Object get();
}
