package app.ads2;

/*GEN*/
public interface InterstitialProvider {
    void get();
}
